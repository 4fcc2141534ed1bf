/*
 * Stand-in for com.bytedance.speech.ResultOrigin of the ByteDance speech resource SDK (not
 * served): which form of the server's model list is kept.
 */
package com.bytedance.speech;

public enum ResultOrigin {
    ORIGIN
}
