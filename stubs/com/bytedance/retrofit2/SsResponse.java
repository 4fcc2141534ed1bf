/*
 * Stand-in for com.bytedance.retrofit2.SsResponse of ByteDance TTNet's Retrofit (not served): an
 * HTTP status and its body.
 */
package com.bytedance.retrofit2;

public class SsResponse<T> {
    private final int code;
    private final T body;

    public SsResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public T body() {
        return body;
    }
}
