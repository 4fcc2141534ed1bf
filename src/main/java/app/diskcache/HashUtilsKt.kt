package app.diskcache

import com.bytedance.speech.y0_2

/**
 * Returns raw digest bytes; ByteArrayUtils.toHexString gives the text form.
 */
fun ByteArray.md5(): ByteArray {
    return HashDigest.digest(this, y0_2.k)
}
