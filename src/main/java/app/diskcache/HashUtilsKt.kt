/*
 * Extension returning the raw MD5 digest bytes of an array, through HashDigest.
 */
package app.diskcache

import com.bytedance.speech.HashAlgorithm

fun ByteArray.md5(): ByteArray {
    return HashDigest.digest(this, HashAlgorithm.MD5)
}
