package app.diskcache

import com.bytedance.speech.TextCharset
import com.bytedance.speech.TextDecoder

/**
 * Returns "" without reading or closing when available() is false. Otherwise it reads to the end
 * in 1024-byte chunks, closes, and decodes with TextCharset.Utf8.
 */
fun ByteStream.convertToString(): String {
    if (!this.available()) {
        return ""
    }
    val buf = GrowableByteArray()
    val cache = ByteArray(1024)
    var len: Int = this.read(cache, 0, 1024)
    // A zero or negative count ends the loop.
    while (len > 0) {
        buf.write(cache, 0, len)
        len = this.read(cache, 0, 1024)
    }
    this.close()

    return TextDecoder.decode(buf.toByteArray(), TextCharset.Utf8)
}
