/*
 * Stand-in for rxhttp.wrapper.param.RxHttpNoBodyParam of RxHttp (com.github.liujingxing.rxhttp, not
 * served): a GET request whose parameters go into the URL query.
 */
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class RxHttpNoBodyParam extends RxHttp {
    private final List<String[]> query = new ArrayList<>();

    RxHttpNoBodyParam(String url) {
        super(url);
    }

    public RxHttpNoBodyParam add(String key, Object value) {
        return addQuery(key, value);
    }

    public RxHttpNoBodyParam addQuery(String key, Object value) {
        query.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    @Override
    Request.Builder newRequest(HttpUrl url) {
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (String[] pair : query) {
            urlBuilder.addQueryParameter(pair[0], pair[1]);
        }
        return new Request.Builder().url(urlBuilder.build()).get();
    }
}
