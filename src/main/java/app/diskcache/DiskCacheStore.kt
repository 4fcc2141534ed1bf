/*
 * Writes model streams into a DiskLruCache entry under a key, checking an MD5 of the written bytes
 * before committing, and removes entries. Both write methods get an editor from openCache(),
 * stream bytes through ModelFileWriter.writeStreamAndHash into the editor's value 0, then commit
 * on a match or abort and rethrow on any exception. The zip variant first copies the stream to a
 * temporary file, unzips it and caches only the first listed file, deleting both temporaries
 * afterwards. Every cache operation goes through openCache(), which shares one handle behind a
 * lock and reopens it when needed.
 */
package app.diskcache

import com.bytedance.speech.CacheEditorException
import com.bytedance.speech.DiskLruCache
import com.bytedance.speech.FileUtils
import com.bytedance.speech.Md5MismatchException
import com.bytedance.speech.UnzipException
import java.io.IOException

/**
 * Constructor values are handed to DiskLruCache.open on every open or reopen; writes only use
 * value index 0.
 */
open class DiskCacheStore(
    private val cacheDir: String,
    private val appVersion: Int = 0,
    private val valueCount: Int = 1,
    private val maxSize: Long,
    options: DiskCacheOptions? = null,
) : DiskCacheApi {
    companion object {
        private const val logTag = "DiskLruCacheImpl"
    }

    /**
     * Shared handle, read and replaced only inside openCache() while lock is held; null means not
     * opened yet or the last open failed.
     */
    private var diskLruCacheRef = MutableHolder<DiskLruCache?>(null)
    private val lock = LockGuard()


    /**
     * Returns the entry path (cacheDir, separator, key) paired with true; there is no false
     * result, since every failure is logged, the editor aborted if one was obtained, and the
     * exception rethrown. A null expectedMd5 passes only if the computed hash is also null.
     */
    @Throws(CacheEditorException::class, Md5MismatchException::class, UnzipException::class, IOException::class)
    fun writeInputStreamToDisk(
        key: String,
        inputStream: ModelInputStream,
        expectedMd5: String?,
        fileSize: Long = 0L,
        fileSizeListener: ((Int, Long) -> Unit)? = null,
    ): Pair<String, Boolean> {
        // Declared outside try so finally can close the stream whichever way the try block ends.
        var outputWrapper: FileOutputWrapper? = null

        // aborted if writing fails
        var editor: DiskLruCache.Editor? = null
        try {
            // If openCache() or edit(key) gives null, CacheEditorException is thrown before any
            // bytes are written.
            editor = openCache()?.edit(key)
            editor ?: run {
                Logger2.error(logTag, "editor in currently editing!, key: $key").let {
                    throw CacheEditorException("editor in currently editing!, key: $key")
                }
            }
            val osWrapper =
                FileOutputWrapper(wrapper = editor.newOutputStream(0))
            outputWrapper = osWrapper
            val actualMd5 = ModelFileWriter.writeStreamAndHash(
                inputStream,
                outputWrapper,
                fileSize,
                fileSizeListener
            )
            // On a mismatch, Md5MismatchException goes to the catch below, which calls abort(), so
            // commit() is never reached for unverified data.
            if (actualMd5 != expectedMd5) {
                Logger2.error(
                    logTag,
                    "write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5",
                ).let {
                    throw Md5MismatchException("write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5")
                }
            }
            editor.commit()
            return Pair(cacheDir + FileUtils.separator() + key, true)
        } catch (e: Exception) {
            Logger2.error(logTag, "write: $key ioException", e)
            // A failure in abort() is swallowed so the original exception is the one rethrown.
            try {
                editor?.abort()
            } catch (e: Exception) {
            }
            throw e
        } finally {
            outputWrapper?.let { FileUtils.closeQuietly(it) }
        }
    }


    /**
     * Returns ("", false), without throwing, when the unzip directory lists no files or the first
     * file cannot be opened. The MD5, fileSize and listener apply to that extracted file, not to
     * the zip; other failures abort the editor and rethrow as in writeInputStreamToDisk.
     */
    @Throws(CacheEditorException::class, Md5MismatchException::class, UnzipException::class, IOException::class)
    fun writeInputStreamAsZipToDisk(
        key: String,
        modelStream: ModelInputStream,
        expectedMd5: String?,
        fileSize: Long = 0L,
        fileSizeListener: ((Int, Long) -> Unit)? = null,
    ): Pair<String, Boolean> {
        var outputWrapper: FileOutputWrapper? = null

        // aborted if writing fails
        var editor: DiskLruCache.Editor? = null
        // Both paths derive from the key, e.g. key "m" gives cacheDir + separator() + "m.tmp" and
        // cacheDir + separator() + "m_unzip".
        val tmpFile = cacheDir + FileUtils.separator() + key + ".tmp"
        val unzipDir = cacheDir + FileUtils.separator() + key + "_unzip"
        try {
            // The whole stream lands in tmpFile before an editor is requested, so a key already
            // being edited is only detected after download and unzip.
            ModelFileWriter.writeStreamToFile(
                filePath = tmpFile,
                inputStream = modelStream
            )

            FileUtils.unzip(tmpFile, unzipDir)
            // get single file form the unzip dir
            FileUtils.listFiles(unzipDir)?.let {
                if (it.isEmpty()) null else it[0]
            }?.let { fileMeta ->
                val zipEntryStream = FileUtils.openInputStream(fileMeta.absolutePath) ?: return Pair("", false)
                editor = openCache()?.edit(key)
                // editor stays the outer var so catch can abort it; currentEditor is a non-null
                // local for use in this lambda.
                val currentEditor = editor ?: run {
                    Logger2.error(logTag, "editor in currently editing!, key: $key").let {
                        throw CacheEditorException("editor in currently editing!, key: $key")
                    }
                }
                val osWrapper =
                    FileOutputWrapper(wrapper = currentEditor.newOutputStream(0))
                outputWrapper = osWrapper
                val actualMd5 = ModelFileWriter.writeStreamAndHash(
                    zipEntryStream,
                    osWrapper,
                    fileSize,
                    fileSizeListener
                )

                if (actualMd5 != expectedMd5) {
                    Logger2.error(
                        logTag,
                        "write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5",
                    ).let {
                        throw Md5MismatchException("write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5")
                    }
                }
                currentEditor.commit()
                return Pair(cacheDir + FileUtils.separator() + key, true)
            }


            Logger2.error(logTag, "no file in unzipped dir! key: $key")
            return Pair<String, Boolean>(
                "",
                false
            )
        } catch (e: Exception) {
            Logger2.error(logTag, "write: $key ioException", e)
            try {
                editor?.abort()
            } catch (e: Exception) {
            }
            throw e
        } finally {
            // Cleanup errors are swallowed so they never replace the result or the exception
            // leaving the try block.
            try {
                FileUtils.delete(tmpFile)
                FileUtils.delete(unzipDir)
                outputWrapper?.close()
            } catch (e: Exception) {

            }
        }
    }


    /**
     * The key is passed through DiskLruCache.hashKey before remove. Open failures and exceptions
     * both report false.
     */
    override fun remove(key: String): Boolean {
        val hashKey = DiskLruCache.hashKey(key)
        var removed = false
        try {
            openCache()?.let {
                removed = it.remove(hashKey)
            }
        } catch (e: Exception) {
            Logger2.error(logTag, "remove key:$key exception", e)
        }

        return removed
    }

    /**
     * Serialized by lock. The handle is reopened when none is held or isOpen() returns false. A failed
     * open is logged and stored as null, so the next call tries again.
     */
    fun openCache(): DiskLruCache? {
        // Taken before the handle is read, so two callers cannot both see it missing and open the
        // cache twice.
        lock.lock()
        val cache = try {
            val diskLruCache = diskLruCacheRef.getValue()
            if (diskLruCache == null || !diskLruCache.isOpen()) {
                logCacheCreation()
                val cacheResult = runCatching {
                    val c = DiskLruCache.open(
                        cacheDir,
                        appVersion,
                        valueCount,
                        maxSize,
                        null
                    )
                    c
                }
                cacheResult.exceptionOrNull()?.let { e ->
                    Logger2.error(logTag, "DiskLruCache.open fails, ex: $e")
                }
                diskLruCacheRef.setValue(cacheResult.getOrNull())
            }

            // Read again so the caller gets what was just stored, which is null after a failed
            // open.
            diskLruCacheRef.getValue()

        } finally {
            lock.unlock()
        }

        return cache
    }

    /**
     * Open so subclasses can change the message logged before each open attempt; Logger2.debug
     * drops it when the sink reports disabled.
     */
    open fun logCacheCreation() {
        Logger2.debug(logTag, "$cacheDir is creating")
    }
}
