/*
 * Holds the settings of one translation request and turns them into the parameter map sent with a
 * query. A Builder collects the values, starting from defaults for autoDetect, rawResult,
 * ttsVoiceStrict, voice, strict and sound. The constructor copies each value once through the
 * Builder's static accessors into final fields. buildParams starts from the base parameters of a
 * TranslateHttpClient and adds languages, query and speech options, while getFrom, getTo and
 * getTimeout supply fallbacks when no value was set.
 */
package translate;

import android.content.Context;

import com.youdao.sdk.app.Language;

import app.sdk.SdkConfig;

import app.sign.TranslateDefaults;
import app.sign.TranslateHttpClient;

import java.util.Map;

/**
 * @Description 翻译
 */
public final class TranslateRequest {

    public final String source;
    public final boolean ttsVoiceStrict;
    public final Language from;
    public final Language to;
    public final int timeout;
    public final boolean autoDetect;
    public final boolean rawResult;
    public final String sound;
    public final String voice;
    public final String strict;

    public TranslateRequest(Builder builder) {

        this.source = Builder.sourceOf(builder);
        this.from = Builder.fromOf(builder);
        this.to = Builder.toOf(builder);
        this.timeout = Builder.timeoutOf(builder);
        this.autoDetect = Builder.autoDetectOf(builder);
        this.rawResult = Builder.rawResultOf(builder);
        this.sound = Builder.soundOf(builder);
        this.voice = Builder.voiceOf(builder);
        this.strict = Builder.strictOf(builder);
        this.ttsVoiceStrict = Builder.ttsVoiceStrictOf(builder);
    }

    /**
     * A null from falls back to CHINESE. The Builder sets no default language, so an unset from
     * always resolves here.
     */
    public Language getFrom() {
        if (from == null) {
            return Language.CHINESE;
        }
        return from;
    }


    /**
     * A null to falls back to ENGLISH, the same way getFrom handles its language.
     */
    public Language getTo() {
        if (to == null) {
            return Language.ENGLISH;
        }
        return to;
    }

    /**
     * Language codes come from getCode() of the resolved languages. source is null unless setSource was
     * called, while sound, voice and strict carry the Builder defaults. timeout is sent only when
     * positive and is left out otherwise, unlike getTimeout, which substitutes 10000.
     */
    public Map<String, String> buildParams(Context context, String query ) {
        // getUrl supplies the value given to the client as its URL before the base parameters are
        // built.
        String url = getUrl();
        TranslateHttpClient translateHttpClient = new TranslateHttpClient(context);
        translateHttpClient.setUrl(url);
        Map<String, String> paramsMap = translateHttpClient.buildBaseParams(query);
        // getFrom and getTo never return null, so "from" and "to" are always put.
        if (this.getFrom() != null) {
            paramsMap.put("from", this.getFrom().getCode());
        }
        if (this.getTo() != null) {
            paramsMap.put("to", this.getTo().getCode());
        }
        // Keys put after buildBaseParams replace any entry of the same name that it produced.
        paramsMap.put("q", query);
        paramsMap.put("docType", "json");//固定设置为json接口
        paramsMap.put("source", source);
        paramsMap.put("offline", "0");   //不使用离线功能
        paramsMap.put("sound", sound);
        paramsMap.put("voice", voice);
        paramsMap.put("strict", strict);
        // The boolean is sent as the text "true" or "false".
        paramsMap.put("ttsVoiceStrict", String.valueOf(ttsVoiceStrict));
        if (this.timeout > 0) {
            paramsMap.put("timeout", String.valueOf(timeout));
        }
        return paramsMap;
    }


    public final String getUrl() {
        return SdkConfig.appId;
    }


    /**
     * Any value below 1, including the Builder's initial 0, yields 10000. For example 0 gives
     * 10000 and 3000 stays 3000.
     */
    public final int getTimeout() {
        if (timeout < 1) {
            return 10000;
        }
        return timeout;
    }

    public static final class Builder {
        public String source;
        public boolean ttsVoiceStrict;
        public Language from;
        public Language to;
        public int timeout;
        public boolean autoDetect;
        public boolean rawResult;
        public String sound;
        public String voice;
        public String strict;


        /**
         * build copies the current values, so later changes to the Builder do not reach a request
         * already built.
         */
        public TranslateRequest build() {
            return new TranslateRequest(this);
        }

        /**
         * source, from and to start out null and timeout starts at 0 until they are set.
         */
        public Builder() {
            this.autoDetect = true;
            this.rawResult = true;
            this.ttsVoiceStrict = false;
            this.voice = TranslateDefaults.DEFAULT_VOICE;
            this.strict = TranslateDefaults.DEFAULT_STRICT;
            this.sound = TranslateDefaults.DEFAULT_TTS;
        }

        /**
         * These static accessors read the public Builder fields for the TranslateRequest
         * constructor.
         */
        public static String sourceOf(Builder builder) {
            return builder.source;
        }

        public static boolean ttsVoiceStrictOf(Builder builder) {
            return builder.ttsVoiceStrict;
        }

        public static Language fromOf(Builder builder) {
            return builder.from;
        }

        public static Language toOf(Builder builder) {
            return builder.to;
        }

        public static int timeoutOf(Builder builder) {
            return builder.timeout;
        }

        public static boolean autoDetectOf(Builder builder) {
            return builder.autoDetect;
        }

        public static boolean rawResultOf(Builder builder) {
            return builder.rawResult;
        }

        public static String soundOf(Builder builder) {
            return builder.sound;
        }

        public static String voiceOf(Builder builder) {
            return builder.voice;
        }

        public static String strictOf(Builder builder) {
            return builder.strict;
        }


        /**
         * Each setter returns the Builder so calls can be chained before build.
         */
        public Builder setFrom(Language from) {
            this.from = from;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }
        public Builder setTo(Language to) {
            this.to = to;
            return this;
        }
    }
}
