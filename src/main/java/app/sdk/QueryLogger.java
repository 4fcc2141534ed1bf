/*
 * Turns a query event into a flat parameter map and hands it to sendEvent. logQuery fills in
 * missing languages from the query text and strips a prefix from the action name. It then builds
 * the map with ParamsBuilder, which drops null and empty values.
 */
package app.sdk;

import android.text.TextUtils;

import com.youdao.sdk.app.Language;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class QueryLogger {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static void sendEvent(Map<String, ? extends Object> params) {
    }

    /**
     * action must be non-null because split is called on it; a null query returns before anything
     * is built.
     */
    public static void logQuery(String action, String query, String msg, Language from, Language to) {
        if (query == null) {
            return;
        }

        // If either language is null, both are replaced, so a given from is dropped when to is
        // missing.
        if (from == null || to == null) {
            if (LanguageDetector.isChinese(query)) {
                from = Language.CHINESE;
                to = Language.ENGLISH;
            } else {
                from = Language.ENGLISH;
                to = Language.CHINESE;
            }
        }

        // "querysdk_translate" splits into "" and "translate", giving "translate"; a plain
        // "translate" or a name holding the prefix twice gives "", which put then leaves out.
        String[] actions = action.split("querysdk_");
        if (actions.length == 2) {
            action = actions[1];
        } else {
            action = "";
        }

        Map<String, ? extends Object> params = new ParamsBuilder().putString("action", action).putString("query", query).putString("msg", msg).putString("from", from.getCode()).putString("to", to.getCode())
                .build();
        sendEvent(params);
    }

    /**
     * params 生成器
     */
    public static class ParamsBuilder {
        public Map<String, Object> params = new HashMap<>();

        public ParamsBuilder() {
            params = new HashMap<>();
        }

        public ParamsBuilder putString(String key, String value) {
            return put(key, value);
        }

        /**
         * Strings count only when non-empty, other values only when non-null; a repeated key
         * overwrites the earlier value.
         */
        public final ParamsBuilder put(String key, Object value) {
            if (value instanceof String) {
                if (!TextUtils.isEmpty((String) value)) {
                    params.put(key, value);
                }
            } else {
                if (value != null) {
                    params.put(key, value);
                }
            }
            return this;
        }

        /**
         * Returns the builder's own map, not a copy, so later puts on this builder change it.
         */
        public Map<String, Object> build() {
            return params;
        }
    }
}
