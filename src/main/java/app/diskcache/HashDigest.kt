package app.diskcache

import com.bytedance.speech.HashAlgorithm
import java.security.MessageDigest

object HashDigest {
    /**
     * The digest of the bytes under the given algorithm.
     */
    fun digest(bytes: ByteArray, algorithm: HashAlgorithm): ByteArray {
        return MessageDigest.getInstance(algorithm.algorithmName).digest(bytes)
    }
}
