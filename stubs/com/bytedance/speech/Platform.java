/*
 * Stand-in for the platform enum of the ByteDance speech resource SDK (not served; minified in
 * the tree as com.bytedance.speech.ta).
 */
package com.bytedance.speech;

public enum Platform {
    ANDROID
}
