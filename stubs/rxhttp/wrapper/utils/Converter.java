/*
 * Stand-in for rxhttp.wrapper.utils.Converter of RxHttp (com.github.liujingxing.rxhttp), which is
 * not served: reads an OkHttp response body and converts it with Gson.
 */
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import en.ai.libcoremodel.http.Response;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class Converter {
    private static final Gson GSON = new Gson();

    private Converter() {
    }

    /**
     * Parses the body as rawType, parameterised with types when any are given (e.g. Response.class,
     * SceneList.class gives Response&lt;SceneList&gt;). The response is closed.
     */
    public static <T> T convertTo(okhttp3.Response response, Type rawType, Type... types) throws IOException {
        Type type = types.length == 0 ? rawType : TypeToken.getParameterized(rawType, types).getType();
        String body = bodyString(response);
        try {
            return GSON.fromJson(body, type);
        } catch (JsonParseException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * The body text of a successful response; the response is closed. For an HTTP error status it
     * throws an IOException whose message is the server's envelope message when the body carries
     * one, else the status line.
     */
    public static String bodyString(okhttp3.Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                throw new IOException(errorMessage(response, text));
            }
            return text;
        }
    }

    private static String errorMessage(okhttp3.Response response, String text) {
        try {
            Response<?> envelope = GSON.fromJson(text, Response.class);
            if (envelope != null && envelope.getMessage() != null && !envelope.getMessage().isEmpty()) {
                return envelope.getMessage();
            }
        } catch (JsonParseException ignored) {
            // not an envelope: fall back to the status line
        }
        return response.code() + " " + response.message();
    }
}
