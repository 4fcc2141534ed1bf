package util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON to objects and back with one shared Gson.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * type is e.g. {@link #getListType(Class)}.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonByType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> fromJsonList(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * The type of a List of clazz, e.g. List&lt;IseResult.IseWord&gt;.
     */
    public static Type getListType(Class<?> clazz) {
        return TypeToken.getParameterized(List.class, clazz).getType();
    }

    public static Type listType(Class<?> clazz) {
        return getListType(clazz);
    }
}
