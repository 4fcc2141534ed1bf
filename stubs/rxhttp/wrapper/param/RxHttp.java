/*
 * Stand-in for rxhttp.wrapper.param.RxHttp, the class RxHttp (com.github.liujingxing.rxhttp, not
 * served) generates: builds requests with OkHttp, parses replies with Gson, and hands them out as
 * RxJava 3 Observables. Only the members HttpWrapper calls, plus init, which the Application calls
 * once with the server's base URL and the supplier of the stored login token.
 */
package rxhttp.wrapper.param;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.wrapper.utils.Converter;

public abstract class RxHttp {
    /**
     * Request header that carries the login token.
     */
    public static final String TOKEN_HEADER = "Authorization";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String baseUrl;
    private static Callable<String> tokenSupplier;

    private final String url;

    RxHttp(String url) {
        this.url = url;
    }

    /**
     * baseUrl is put before every path that is not a full http(s) URL, with or without a leading
     * slash. The token is asked for on every request and sent in {@link #TOKEN_HEADER} when not
     * empty.
     */
    public static void init(String baseUrl, Callable<String> tokenSupplier) {
        RxHttp.baseUrl = baseUrl;
        RxHttp.tokenSupplier = tokenSupplier;
    }

    /**
     * GET; added parameters go into the query.
     */
    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(url);
    }

    /**
     * POST with a JSON object body built from the added parameters.
     */
    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(url);
    }

    /**
     * POST with a multipart/form-data body built from the added parameters and files.
     */
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    /**
     * Sets method, body and query on a builder already pointing at url.
     */
    abstract Request.Builder newRequest(HttpUrl url);

    Call newCall() throws IOException {
        Request.Builder builder = newRequest(HttpUrl.get(resolve(url)));
        String token;
        try {
            token = tokenSupplier == null ? null : tokenSupplier.call();
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (token != null && !token.isEmpty()) {
            builder.header(TOKEN_HEADER, token);
        }
        return CLIENT.newCall(builder.build());
    }

    private static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://") || baseUrl == null) {
            return url;
        }
        boolean baseSlash = baseUrl.endsWith("/");
        boolean pathSlash = url.startsWith("/");
        if (baseSlash && pathSlash) {
            return baseUrl + url.substring(1);
        }
        return baseSlash || pathSlash ? baseUrl + url : baseUrl + "/" + url;
    }

    /**
     * Sends the request on the calling thread. The caller closes the response.
     */
    public okhttp3.Response execute() throws IOException {
        return newCall().execute();
    }

    /**
     * The "data" of the server envelope, parsed as type.
     */
    public <T> ObservableParser<T> asResponse(Class<T> type) {
        return new ObservableParser<>(this, new ResponseParser<>(type));
    }

    /**
     * The "data" of the server envelope, parsed as a list of type.
     */
    public <T> ObservableParser<List<T>> asResponseList(Class<T> type) {
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        return new ObservableParser<>(this, new ResponseParser<>(listType));
    }

    /**
     * The raw body text; only an HTTP error status fails.
     */
    public ObservableParser<String> asString() {
        return new ObservableParser<>(this, Converter::bodyString);
    }
}
