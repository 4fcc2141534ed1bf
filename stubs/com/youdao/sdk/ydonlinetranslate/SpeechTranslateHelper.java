/*
 * Stand-in for com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper (Youdao translation SDK,
 * vendor AAR, not served). Only its nested types are used: Translate, the result the in-tree glue
 * builds from the translation endpoint's JSON reply, and the error codes it reports.
 */
package com.youdao.sdk.ydonlinetranslate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpeechTranslateHelper {

    private SpeechTranslateHelper() {
    }

    public enum TranslateErrorCode {
        /** The request could not be built, e.g. empty text. */
        INPUT_PARAM_ILLEGAL,
        /** The endpoint could not be reached or answered with an HTTP error. */
        HTTP_REQUEST_ERROR,
        /** The reply was not the expected JSON. */
        JSON_PARSE_ERROR,
        /** The reply carried a non-zero errorCode. */
        TRANSLATE_FAILED
    }

    /**
     * A translation reply: {errorCode, query, translation[], l ("from2to"), speakUrl,
     * basic{phonetic, uk-phonetic, us-phonetic, uk-speech, us-speech, explains[]}, webdict{url}}.
     */
    public static class Translate {
        private final String json;
        private final String errorCode;
        private final String query;
        private final String from;
        private final List<String> translations;
        private final List<String> explains;
        private final String ukPhonetic;
        private final String usPhonetic;
        private final String speakUrl;
        private final String ukSpeakUrl;
        private final String usSpeakUrl;
        private final String webUrl;

        public Translate(String json) throws JSONException {
            JSONObject root = new JSONObject(json);
            JSONObject basic = root.optJSONObject("basic");
            JSONObject webdict = root.optJSONObject("webdict");
            String direction = root.optString("l", "");
            int to = direction.indexOf('2');
            this.json = json;
            this.errorCode = root.optString("errorCode", "");
            this.query = root.optString("query", null);
            this.from = to > 0 ? direction.substring(0, to) : direction;
            this.translations = strings(root.optJSONArray("translation"));
            this.explains = basic == null ? null : strings(basic.optJSONArray("explains"));
            this.ukPhonetic = basic == null ? null : basic.optString("uk-phonetic", null);
            this.usPhonetic = basic == null ? null : basic.optString("us-phonetic", null);
            this.speakUrl = root.optString("speakUrl", null);
            this.ukSpeakUrl = basic == null ? null : basic.optString("uk-speech", null);
            this.usSpeakUrl = basic == null ? null : basic.optString("us-speech", null);
            this.webUrl = webdict == null ? null : webdict.optString("url", null);
        }

        private static List<String> strings(JSONArray array) {
            if (array == null) {
                return Collections.emptyList();
            }
            List<String> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
            return list;
        }

        public boolean success() {
            return "0".equals(errorCode);
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getJson() {
            return json;
        }

        public String getQuery() {
            return query;
        }

        /**
         * The source language code of the reply, e.g. "en".
         */
        public String getFrom() {
            return from;
        }

        public List<String> getTranslations() {
            return translations;
        }

        /**
         * Dictionary explanations; null when the reply has no dictionary part.
         */
        public List<String> getExplains() {
            return explains;
        }

        public String getUkPhonetic() {
            return ukPhonetic;
        }

        public String getUsPhonetic() {
            return usPhonetic;
        }

        public String getSpeakUrl() {
            return speakUrl;
        }

        public String getUkSpeakUrl() {
            return ukSpeakUrl;
        }

        public String getUsSpeakUrl() {
            return usSpeakUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }

        @Override
        public String toString() {
            return "Translate{errorCode='" + errorCode + "', query='" + query + "', from='" + from
                    + "', translations=" + translations + ", explains=" + explains
                    + ", ukPhonetic='" + ukPhonetic + "', usPhonetic='" + usPhonetic + "'}";
        }
    }
}
