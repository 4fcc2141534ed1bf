/*
 * Stand-in for an exception of the ByteDance speech resource SDK (not served; minified in the tree
 * as com.bytedance.speech.p5_2): a cache entry could not be opened for writing.
 */
package com.bytedance.speech;

public class CacheEditorException extends Exception {
    public CacheEditorException(String message) {
        super(message);
    }
}
