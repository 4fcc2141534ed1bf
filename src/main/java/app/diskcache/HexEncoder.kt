package app.diskcache

/**
 * Bytes as lower-case hex text, two digits per byte.
 */
class HexEncoder {
    fun encode(bytes: ByteArray): String {
        return bytes.joinToString("") { "%02x".format(it) }
    }

    companion object {
        val defaultEncoder = HexEncoder()
    }
}
