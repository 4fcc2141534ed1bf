package translate;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import java.io.IOException;
import java.util.Map;

import app.sdk.LanguageRegistry;
import en.ai.spokenenglishtalk.R;
import listener.TranslateCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Online translation (Youdao). TranslateRequest builds the signed parameters, they are posted to
 * the translation endpoint (R.string.translate_url) and the JSON reply becomes a
 * SpeechTranslateHelper.Translate. A language is given by its code ("en") or its name ("英文");
 * an unknown one falls back to TranslateRequest's defaults.
 * Results arrive on the main thread. translate(text, from, to) hands them to the callback of
 * setCallback/setListener as it is when the result arrives, so it may be set after the call;
 * setQuery followed by translate(callback) hands them to that callback. A failure calls both
 * onError and onFailure.
 */
public class TranslateManager {
    public static final String ENGLISH = "en";
    public static final String TARGET_LANGUAGE = "zh-CHS";
    public static final String DEFAULT_LANGUAGE = ENGLISH;
    /**
     * Direction of the daily questions: Home fetches them in Thai, and they are shown in Chinese.
     */
    public static String fromLang = Language.THAI.getCode();
    public static String toLang = TARGET_LANGUAGE;

    private static volatile TranslateManager instance;
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private TranslateCallback callback;
    private String query;
    private String from;
    private String to;

    public static TranslateManager getInstance() {
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    instance = new TranslateManager();
                }
            }
        }
        return instance;
    }

    public void setCallback(TranslateCallback callback) {
        this.callback = callback;
    }

    public void setListener(TranslateCallback callback) {
        this.callback = callback;
    }

    public void translate(String text, String from, String to) {
        request(text, from, to, null);
    }

    public void setQuery(String text, String from, String to) {
        this.query = text;
        this.from = from;
        this.to = to;
    }

    public void translate(TranslateCallback callback) {
        request(query, from, to, callback);
    }

    /**
     * The Language of a code such as "en" or "zh-CHS", or of a name such as "英文"; null when
     * neither is known.
     */
    public static Language toLanguage(String language) {
        Language byName = LanguageRegistry.findByCode(language);
        return byName != null ? byName : LanguageRegistry.findByName(language);
    }

    /**
     * A null target means the callback set on this manager when the result arrives.
     */
    private void request(String text, String from, String to, TranslateCallback target) {
        LogUtils.i("translate " + from + "->" + to + ": " + text);
        TranslateRequest request = new TranslateRequest.Builder()
                .setFrom(toLanguage(from))
                .setTo(toLanguage(to))
                .build();
        Map<String, String> params = request.buildParams(Utils.getApp(), text);
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                body.add(param.getKey(), param.getValue());
            }
        }
        Request httpRequest = new Request.Builder()
                .url(Utils.getApp().getString(R.string.translate_url))
                .post(body.build())
                .build();
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.e("translate failed: " + e);
                handler.post(() -> fail(target));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String json = response.body() == null ? null : response.body().string();
                SpeechTranslateHelper.Translate translate = null;
                if (response.isSuccessful() && !TextUtils.isEmpty(json)) {
                    try {
                        translate = new SpeechTranslateHelper.Translate(json);
                    } catch (Exception e) {
                        LogUtils.e("translate reply unreadable: " + e);
                    }
                } else {
                    LogUtils.e("translate failed: HTTP " + response.code());
                }
                SpeechTranslateHelper.Translate result = translate;
                handler.post(() -> {
                    if (result == null) {
                        fail(target);
                    } else {
                        TranslateCallback receiver = target != null ? target : callback;
                        if (receiver != null) receiver.onResult(result);
                    }
                });
            }
        });
    }

    private void fail(TranslateCallback target) {
        TranslateCallback receiver = target != null ? target : callback;
        if (receiver != null) {
            receiver.onError();
            receiver.onFailure();
        }
    }
}
