/*
 * Stand-in for an exception of the ByteDance speech resource SDK (not served; minified in the tree
 * as com.bytedance.speech.w1_2): an archive could not be extracted.
 */
package com.bytedance.speech;

public class UnzipException extends Exception {
    public UnzipException(String message) {
        super(message);
    }

    public UnzipException(String message, Throwable cause) {
        super(message, cause);
    }
}
