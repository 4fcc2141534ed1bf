package app.diskcache

import java.io.Closeable
import java.io.OutputStream

/**
 * Writes to the wrapped stream; close closes it.
 */
class FileOutputWrapper(private val wrapper: OutputStream) : Closeable {
    fun write(buffer: ByteArray, offset: Int, length: Int) {
        wrapper.write(buffer, offset, length)
    }

    override fun close() {
        wrapper.close()
    }
}
