/*
 * Stand-in for com.bytedance.retrofit2.mime.TypedInput of ByteDance TTNet's Retrofit (not served):
 * a response body read as a stream.
 */
package com.bytedance.retrofit2.mime;

import java.io.IOException;
import java.io.InputStream;

public interface TypedInput {
    String mimeType();

    /**
     * Length in bytes, -1 when unknown.
     */
    long length();

    InputStream in() throws IOException;
}
