/*
 * Immutable record of one file's name, paths, nullable timestamps, size and FileType.
 */
package app.diskcache

import com.bytedance.speech.FileType

data class FileMeta(
    val name: String,
    val absolutePath: FilePath,
    val canonicalPath: FilePath,
    val createdAt: Double?,
    val modifiedAt: Double?,
    val size: Long?,
    val type: FileType
)
