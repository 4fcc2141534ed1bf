/*
 * Stand-in for the charset enum of the ByteDance speech resource SDK (not served; minified in the
 * tree as com.bytedance.speech.k1_2).
 */
package com.bytedance.speech;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public enum TextCharset {
    Utf8(StandardCharsets.UTF_8);

    final Charset charset;

    TextCharset(Charset charset) {
        this.charset = charset;
    }
}
