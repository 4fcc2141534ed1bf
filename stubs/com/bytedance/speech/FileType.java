/*
 * Stand-in for the file type enum of the ByteDance speech resource SDK (not served; minified in
 * the tree as com.bytedance.speech.u1_2).
 */
package com.bytedance.speech;

public enum FileType {
    FILE, DIRECTORY
}
