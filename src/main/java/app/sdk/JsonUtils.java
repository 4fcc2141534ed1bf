/*
 * Null-tolerant readers for org.json objects. Each returns null, an empty list or the caller's
 * default when the object is null or the key is missing or holds JSON null. Otherwise it defers to
 * the strict getter, which throws JSONException if the value has the wrong type.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * isNull is true both for an absent key and for JSONObject.NULL, so either case gives null
     * instead of an exception.
     */
    public static JSONObject getJsonObject(JSONObject json, String key) throws JSONException {
        if (json == null) {
            return null;
        }

        if (json.isNull(key)) {
            return null;
        } else {
            return json.getJSONObject(key);
        }
    }

    public static JSONArray getJsonArray(JSONObject json, String key) throws JSONException {
        if (json == null) {
            return null;
        }

        if (json.isNull(key)) {
            return null;
        } else {
            return json.getJSONArray(key);
        }
    }

    /**
     * Returns a new list, never null. Elements go through String.valueOf, so [1, "a", true] gives
     * "1", "a" and "true".
     */
    public static List<String> getStringList(JSONObject json, String key) throws JSONException {
        List<String> results = new ArrayList<>();
        if (json == null) {
            return results;
        }

        if (json.isNull(key)) {
            return results;
        }

        JSONArray array = json.getJSONArray(key);
        for (int i = 0; i < array.length(); i++) {
            results.add(String.valueOf(array.get(i)));
        }

        return results;
    }

    public static String getStringOr(JSONObject json, String key, String defaultValue) throws JSONException {
        if (json == null) {
            return defaultValue;
        }

        if (json.isNull(key)) {
            return defaultValue;
        } else {
            return json.getString(key);
        }
    }

    /**
     * The default covers only a null object or a null or absent key; a present value that getInt
     * cannot read as an int still throws.
     */
    public static int getIntOr(JSONObject json, String key, int defaultValue) throws JSONException {
        if (json == null) {
            return defaultValue;
        }

        if (json.isNull(key)) {
            return defaultValue;
        } else {
            return json.getInt(key);
        }
    }
}
