package app.diskcache

import com.bytedance.speech.ea
import com.bytedance.speech.k1_2

/**
 * Returns "" without reading or closing when available() is false. Otherwise it reads to the end
 * in 1024-byte chunks, closes, and decodes with k1_2.Utf8.
 */
fun ByteStream.convertToString(): String {
    if (!this.available()) {
        return ""
    }
    val buf = GrowableByteArray()
    val cache = ByteArray(1024)
    var len: Int = this.read(cache, 0, 1024)
    // A negative count ends the loop; a zero-length read keeps it going.
    while (len >= 0) {
        buf.write(cache, 0, len)
        len = this.read(cache, 0, 1024)
    }
    this.close()

    return ea.a(buf.toByteArray(), k1_2.Utf8)
}
