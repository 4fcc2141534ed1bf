package listener;

import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

/**
 * Result of an online translation. A translator calls onStart before the request, onResult with
 * the result, and both onError and onFailure when it fails.
 */
public interface TranslateCallback {
    default void onStart() {
    }

    void onResult(SpeechTranslateHelper.Translate translate);

    default void onError() {
    }

    default void onFailure() {
    }
}
