/*
 * Stand-in for com.iflytek.cloud.SpeechConstant (iFlytek MSC SDK, not served): parameter names for
 * SpeechUtility and the speech evaluator.
 */
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String APPID = "appid";
    /** Evaluation language: "en_us" (default) or "zh_cn". */
    public static final String LANGUAGE = "language";
    /** Evaluation category: "read_syllable", "read_word", "read_sentence" (default) or "read_chapter". */
    public static final String ISE_CATEGORY = "category";
    public static final String TEXT_ENCODING = "text_encoding";
    public static final String RESULT_LEVEL = "result_level";
    /** "-1": the audio is passed with SpeechEvaluator.writeAudio (the only source the stand-in has). */
    public static final String AUDIO_SOURCE = "audio_source";
    /** Sample rate of raw PCM passed to writeAudio; a WAV header overrides it. Default 16000. */
    public static final String SAMPLE_RATE = "sample_rate";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String KEY_SPEECH_TIMEOUT = "speech_timeout";
}
