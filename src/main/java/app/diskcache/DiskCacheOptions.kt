package app.diskcache

/**
 * Further settings of a DiskCacheStore; it holds none yet.
 */
class DiskCacheOptions
