/*
 * Stand-in for com.bytedance.speech.speechengine.SpeechEngine of the ByteDance speech engine SDK
 * (vendor repository, not served): an engine configured with options, started and stopped with
 * directives, and reporting through onSpeechMessage. The stand-in has the TTS engine only (see
 * SpeechEngineGenerator).
 */
package com.bytedance.speech.speechengine;

import android.content.Context;

public interface SpeechEngine {

    interface SpeechListener {
        /**
         * @param type one of SpeechEngineDefines.MESSAGE_TYPE_*
         */
        void onSpeechMessage(int type, byte[] data, int len);
    }

    void createEngine();

    void setContext(Context context);

    void setOptionString(String key, String value);

    void setOptionInt(String key, int value);

    void setOptionBoolean(String key, boolean value);

    /**
     * @return SpeechEngineDefines.ERR_NO_ERROR or an error code
     */
    int initEngine();

    void setListener(SpeechListener listener);

    /**
     * @return SpeechEngineDefines.ERR_NO_ERROR or an error code
     */
    int sendDirective(int directive, String data);

    void destroyEngine();
}
