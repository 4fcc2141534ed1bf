/*
 * Stand-in for the text decoding helper of the ByteDance speech resource SDK (not served;
 * minified in the tree as com.bytedance.speech.ea).
 */
package com.bytedance.speech;

public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(byte[] bytes, TextCharset charset) {
        return new String(bytes, charset.charset);
    }
}
