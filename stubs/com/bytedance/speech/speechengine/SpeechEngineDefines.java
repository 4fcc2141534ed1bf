/*
 * Stand-in for com.bytedance.speech.speechengine.SpeechEngineDefines of the ByteDance speech
 * engine SDK (not served): option keys, directives, message types and error codes of the
 * stand-in engine.
 */
package com.bytedance.speech.speechengine;

public final class SpeechEngineDefines {
    private SpeechEngineDefines() {
    }

    public static final String TTS_ENGINE = "tts";

    public static final String PARAMS_KEY_ENGINE_NAME_STRING = "engine_name";
    /** The text to speak. */
    public static final String PARAMS_KEY_TTS_TEXT_STRING = "tts_text";
    /** The voice, e.g. "BV001_streaming"; it sets the pitch of the synthesized voice. */
    public static final String PARAMS_KEY_TTS_VOICE_TYPE_STRING = "tts_voice_type";
    /** Speaking rate, 10 is normal (1 to 20). */
    public static final String PARAMS_KEY_TTS_SPEED_INT = "tts_speed";
    /** Sample rate of the output, 24000 by default. */
    public static final String PARAMS_KEY_TTS_SAMPLE_RATE_INT = "tts_sample_rate";
    /** Where the WAV file is written; by default a file in the context's cache dir. */
    public static final String PARAMS_KEY_TTS_AUDIO_PATH_STRING = "tts_audio_path";

    public static final int DIRECTIVE_START_ENGINE = 1000;
    public static final int DIRECTIVE_STOP_ENGINE = 1001;
    public static final int DIRECTIVE_SYNC_STOP_ENGINE = 1002;

    public static final int MESSAGE_TYPE_ENGINE_START = 1001;
    public static final int MESSAGE_TYPE_ENGINE_STOP = 1002;
    /** data: UTF-8 JSON {"err_code": int, "err_msg": string}. */
    public static final int MESSAGE_TYPE_ENGINE_ERROR = 1003;
    /** data: UTF-8 text being spoken. */
    public static final int MESSAGE_TYPE_TTS_SYNTHESIS_BEGIN = 1501;
    /** data: UTF-8 path of the finished WAV file. */
    public static final int MESSAGE_TYPE_TTS_SYNTHESIS_END = 1502;
    /** data: 16-bit mono PCM at the output sample rate. */
    public static final int MESSAGE_TYPE_TTS_AUDIO_DATA = 1503;

    public static final int ERR_NO_ERROR = 0;
    public static final int ERR_INVALID_ARGUMENTS = -1;
    public static final int ERR_ENGINE_NOT_INIT = -2;
    public static final int ERR_ENGINE_BUSY = -3;
    public static final int ERR_WRITE_FILE = -4;
}
