package app.diskcache

import com.bytedance.speech.HashAlgorithm
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

/**
 * Copies model streams to disk in chunks of BufferSizes.instance.bufferSize bytes.
 */
object ModelFileWriter {

    /**
     * Copies the stream to the end into output, closes the stream and returns the hex MD5 of the
     * bytes written. A read that gives no bytes ends the copy. After each chunk the listener gets
     * the percentage of fileSize written (0 when fileSize is not above 0) and the bytes written.
     */
    fun writeStreamAndHash(
        inputStream: ByteStream,
        output: FileOutputWrapper,
        fileSize: Long,
        fileSizeListener: ((Int, Long) -> Unit)?,
    ): String {
        val digest = MessageDigest.getInstance(HashAlgorithm.MD5.algorithmName)
        val buffer = ByteArray(BufferSizes.instance.bufferSize)
        var written = 0L
        try {
            var len = inputStream.read(buffer, 0, buffer.size)
            while (len > 0) {
                output.write(buffer, 0, len)
                digest.update(buffer, 0, len)
                written += len
                fileSizeListener?.invoke(if (fileSize > 0) (written * 100 / fileSize).toInt() else 0, written)
                len = inputStream.read(buffer, 0, buffer.size)
            }
        } finally {
            inputStream.close()
        }
        return ByteArrayUtils.toHexString(digest.digest())
    }

    /**
     * Writes the whole stream into the file at filePath, creating its folder if needed.
     */
    fun writeStreamToFile(filePath: FilePath, inputStream: ModelInputStream) {
        File(filePath).parentFile?.mkdirs()
        FileOutputWrapper(wrapper = FileOutputStream(filePath)).use {
            writeStreamAndHash(inputStream, it, 0L, null)
        }
    }
}
