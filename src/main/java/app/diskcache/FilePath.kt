package app.diskcache

/**
 * A path in the file system, as text.
 */
typealias FilePath = String
