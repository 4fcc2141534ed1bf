/*
 * Stand-in for an exception of the ByteDance speech resource SDK (not served; minified in the tree
 * as com.bytedance.speech.r5_2): downloaded data did not have the expected MD5.
 */
package com.bytedance.speech;

public class Md5MismatchException extends Exception {
    public Md5MismatchException(String message) {
        super(message);
    }
}
