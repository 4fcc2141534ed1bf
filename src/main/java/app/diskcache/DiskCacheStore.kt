package app.diskcache

import com.bytedance.speech.o1_2
import com.bytedance.speech.p5_2
import com.bytedance.speech.r5_2
import com.bytedance.speech.u4_2
import com.bytedance.speech.w1_2
import java.io.IOException

/**
 * Writes streams into the cache under a key and finishes the edit only after the computed MD5
 * matches the expected one. The cache handle is opened lazily and reopened under a lock.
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
     * Holds null until the first successful open, and again after an open fails.
     */
    private var diskLruCacheRef = MutableHolder<u4_2?>(null)
    private val lock = LockGuard()


    @Throws(p5_2::class, r5_2::class, w1_2::class, IOException::class)
    fun writeInputStreamToDisk(
        key: String,
        inputStream: ModelInputStream,
        expectedMd5: String?,
        fileSize: Long = 0L,
        fileSizeListener: ((Int, Long) -> Unit)? = null,
    ): Pair<String, Boolean> {
        var outputWrapper: FileOutputWrapper? = null

        // aborted if writing fails
        var editor: u4_2.b_2? = null
        try {
            // If openCache() or g(key) gives null, p5_2 is thrown before any bytes are written.
            editor = openCache()?.g(key)
            editor ?: run {
                Logger2.error(logTag, "editor in currently editing!, key: $key").let {
                    throw p5_2("editor in currently editing!, key: $key")
                }
            }
            val osWrapper =
                FileOutputWrapper(wrapper = editor.c(0))
            outputWrapper = osWrapper
            val actualMd5 = ModelFileWriter.writeStreamAndHash(
                inputStream,
                outputWrapper,
                fileSize,
                fileSizeListener
            )
            // On a mismatch, r5_2 goes to the catch below, which calls b(), so d() is never
            // reached for unverified data.
            if (actualMd5 != expectedMd5) {
                Logger2.error(
                    logTag,
                    "write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5",
                ).let {
                    throw r5_2("write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5")
                }
            }
            editor.d()
            return Pair(cacheDir + o1_2.c.h() + key, true)
        } catch (e: Exception) {
            Logger2.error(logTag, "write: $key ioException", e)
            // A failure in b() is swallowed so the original exception is the one rethrown.
            try {
                editor?.b()
            } catch (e: Exception) {
            }
            throw e
        } finally {
            // Runs on success and failure alike.
            outputWrapper?.let { o1_2.c.d(it) }
        }
    }


    @Throws(p5_2::class, r5_2::class, w1_2::class, IOException::class)
    fun writeInputStreamAsZipToDisk(
        key: String,
        modelStream: ModelInputStream,
        expectedMd5: String?,
        fileSize: Long = 0L,
        fileSizeListener: ((Int, Long) -> Unit)? = null,
    ): Pair<String, Boolean> {
        var outputWrapper: FileOutputWrapper? = null

        // aborted if writing fails
        var editor: u4_2.b_2? = null
        // Both paths derive from the key, e.g. key "m" gives cacheDir + h() + "m.tmp" and cacheDir
        // + h() + "m_unzip".
        val tmpFile = cacheDir + o1_2.c.h() + key + ".tmp"
        val unzipDir = cacheDir + o1_2.c.h() + key + "_unzip"
        try {
            ModelFileWriter.writeStreamToFile(
                filePath = tmpFile,
                inputStream = modelStream
            )

            o1_2.c.p(tmpFile, unzipDir)
            // get single file form the unzip dir
            o1_2.c.t(unzipDir)?.let {
                if (it.isEmpty()) null else it[0]
            }?.let { fileMeta ->
                val zipEntryStream = o1_2.c.o(fileMeta.absolutePath) ?: return Pair("", false)
                // The editor is requested only after extraction succeeds, so a failed download or
                // unzip never holds the key.
                editor = openCache()?.g(key)
                val currentEditor = editor ?: run {
                    Logger2.error(logTag, "editor in currently editing!, key: $key").let {
                        throw p5_2("editor in currently editing!, key: $key")
                    }
                }
                val osWrapper =
                    FileOutputWrapper(wrapper = currentEditor.c(0))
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
                        throw r5_2("write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5")
                    }
                }
                currentEditor.d()
                return Pair(cacheDir + o1_2.c.h() + key, true)
            }


            Logger2.error(logTag, "no file in unzipped dir! key: $key")
            return Pair<String, Boolean>(
                "",
                false
            )
        } catch (e: Exception) {
            Logger2.error(logTag, "write: $key ioException", e)
            try {
                editor?.b()
            } catch (e: Exception) {
            }
            throw e
        } finally {
            // Exceptions during cleanup are swallowed so they cannot replace the returned value or
            // the rethrown error.
            try {
                o1_2.c.v(tmpFile)
                o1_2.c.v(unzipDir)
                outputWrapper?.close()
            } catch (e: Exception) {

            }
        }
    }


    /**
     * The key is passed through u4_2.s.b before q. Open failures and exceptions both report false.
     */
    override fun remove(key: String): Boolean {
        val hashKey = u4_2.s.b(key)
        var removed = false
        try {
            openCache()?.let {
                removed = it.q(hashKey)
            }
        } catch (e: Exception) {
            Logger2.error(logTag, "remove key:$key exception", e)
        }

        return removed
    }

    /**
     * Serialized by lock. The handle is reopened when none is held or p() returns false. A failed
     * open is logged and stored as null, so the next call tries again.
     */
    fun openCache(): u4_2? {
        lock.lock()
        val cache = try {
            val diskLruCache = diskLruCacheRef.getValue()
            if (diskLruCache == null || !diskLruCache.p()) {
                logCacheCreation()
                val cacheResult = runCatching {
                    val c = u4_2.s.a(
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

            // Read back from the holder so both branches return the same reference.
            diskLruCacheRef.getValue()

        } finally {
            lock.unlock()
        }

        return cache
    }

    /**
     * Open so subclasses can change or silence this message.
     */
    open fun logCacheCreation() {
        Logger2.debug(logTag, "$cacheDir is creating")
    }
}
