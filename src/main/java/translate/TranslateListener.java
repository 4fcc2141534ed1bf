package translate;

import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

/**
 * onResult receives the query and an error code alongside the result; onError receives a typed
 * error code.
 */
public interface TranslateListener {

    /**
     *  运行成功
     *  @param result
     *  @param query
     *  @param errorCode
     */
    void onResult(SpeechTranslateHelper.Translate result, String query, String errorCode);

    /**
     *  运行失败
     *  @param errorCode
     *  @param query
     */
    void onError(SpeechTranslateHelper.TranslateErrorCode errorCode, String query);
}
