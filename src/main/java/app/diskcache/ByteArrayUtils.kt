/*
 * Static byte-array helpers: checkBytes returns its input as is; toHexString renders hex through
 * HexEncoder's default encoder.
 */
package app.diskcache

class ByteArrayUtils {

    companion object {
        /**
         * Returns the given bytes unchanged.
         */
        @JvmStatic
        fun checkBytes(bytes: ByteArray): ByteArray {
            return bytes
        }

        @JvmStatic
        fun toHexString(bs: ByteArray): String {
            return HexEncoder.defaultEncoder.encode(bs)
        }
    }


}
