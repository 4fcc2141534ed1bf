/*
 * Stand-in for the hash algorithm enum of the ByteDance speech resource SDK (not served; minified
 * in the tree as com.bytedance.speech.y0_2).
 */
package com.bytedance.speech;

public enum HashAlgorithm {
    MD5("MD5");

    private final String algorithmName;

    HashAlgorithm(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    /**
     * The name java.security.MessageDigest knows the algorithm by.
     */
    public String getAlgorithmName() {
        return algorithmName;
    }
}
