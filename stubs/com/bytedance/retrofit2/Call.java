/*
 * Stand-in for com.bytedance.retrofit2.Call of ByteDance TTNet's Retrofit (vendor repository, not
 * served): one request, run synchronously.
 */
package com.bytedance.retrofit2;

import java.io.IOException;

public interface Call<T> {
    SsResponse<T> execute() throws IOException;
}
