/*
 * Stand-in for com.bytedance.frameworks.baselib.network.http.util.UrlUtils of ByteDance's network
 * library (vendor repository, not served).
 */
package com.bytedance.frameworks.baselib.network.http.util;

import android.net.Uri;
import android.util.Pair;

import java.util.Map;

public class UrlUtils {

    /**
     * Splits "scheme://host[:port]/path?query" into ("scheme://host[:port]", "/path") and puts the
     * query parameters into params.
     */
    public static Pair<String, String> parseUrl(String url, Map<String, String> params) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            throw new IllegalArgumentException("not an absolute url: " + url);
        }
        if (params != null) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        String path = uri.getEncodedPath();
        return new Pair<>(uri.getScheme() + "://" + uri.getEncodedAuthority(), path == null || path.isEmpty() ? "/" : path);
    }
}
