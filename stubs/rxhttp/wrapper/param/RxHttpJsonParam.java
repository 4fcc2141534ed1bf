/*
 * Stand-in for rxhttp.wrapper.param.RxHttpJsonParam of RxHttp (com.github.liujingxing.rxhttp, not
 * served): a POST whose body is one JSON object built from the added parameters.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RxHttpJsonParam extends RxHttp {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final JsonObject body = new JsonObject();

    RxHttpJsonParam(String url) {
        super(url);
    }

    /**
     * value becomes its JSON form: numbers stay numbers, lists become arrays.
     */
    public RxHttpJsonParam add(String key, Object value) {
        body.add(key, GSON.toJsonTree(value));
        return this;
    }

    /**
     * Adds every member of the given JSON object.
     */
    public RxHttpJsonParam addAll(String jsonObject) {
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    @Override
    Request.Builder newRequest(HttpUrl url) {
        return new Request.Builder().url(url).post(RequestBody.create(body.toString(), JSON));
    }
}
