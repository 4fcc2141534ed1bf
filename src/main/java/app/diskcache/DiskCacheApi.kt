package app.diskcache

/**
 * What a disk cache offers besides writing.
 */
interface DiskCacheApi {
    /**
     * True when an entry for the key was removed.
     */
    fun remove(key: String): Boolean
}
