package speech;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.bytedance.speech.speechengine.SpeechEngine;
import com.bytedance.speech.speechengine.SpeechEngineDefines;
import com.bytedance.speech.speechengine.SpeechEngineGenerator;

import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.manage.SystemStateJudge;

import java.nio.charset.StandardCharsets;

import listener.AudioListener;

import util.PathUtils;
import voice.persona.PersonProvider;

/**
 * Text to speech through the speech engine: each call synthesizes the text into a WAV file in
 * the audio folder, with the voice of the given persona or of the English voice tone picked in
 * the preferences (its index), at the stored playback speed. A new call drops the one before.
 * The file path (or the failure) arrives later on the main thread, to the listener set at that
 * time, so a caller may start a synthesis and set its listener afterwards.
 */
public class TtsSynthesizer {
    private static TtsSynthesizer instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SpeechEngine engine;
    private AudioListener listener;
    /** Number of the latest synthesis; messages of an older one are dropped. */
    private int request;

    private TtsSynthesizer() {
    }

    public static synchronized TtsSynthesizer getInstance() {
        if (instance == null) {
            instance = new TtsSynthesizer();
        }
        return instance;
    }

    public void setListener(AudioListener listener) {
        this.listener = listener;
    }

    public void setAudioListener(AudioListener listener) {
        this.listener = listener;
    }

    public void synthesize(String text, LanguagePerson person) {
        start(text, person.getCurVoiceTypeOnline());
    }

    /**
     * @param sex index of the English voice tone (SystemStateJudge.getVoiceToneSex())
     */
    public void synthesize(String text, int sex) {
        start(text, PersonProvider.getEnglishPersons().get(sex).getCurVoiceTypeOnline());
    }

    public void synthesizeDefault(String text, int sex) {
        synthesize(text, sex);
    }

    public void speak(String text, LanguagePerson person) {
        synthesize(text, person);
    }

    public void speak(String text, int sex) {
        synthesize(text, sex);
    }

    public void setParams(String text, int sex) {
        synthesize(text, sex);
    }

    private synchronized void start(String text, String voiceType) {
        final int current = ++request;
        if (engine == null) {
            engine = SpeechEngineGenerator.getInstance();
            engine.createEngine();
            engine.setContext(Utils.getApp());
            engine.setOptionString(SpeechEngineDefines.PARAMS_KEY_ENGINE_NAME_STRING, SpeechEngineDefines.TTS_ENGINE);
            if (engine.initEngine() != SpeechEngineDefines.ERR_NO_ERROR) {
                engine = null;
                post(current, false, null);
                return;
            }
        }
        engine.sendDirective(SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE, "");
        engine.setOptionString(SpeechEngineDefines.PARAMS_KEY_TTS_TEXT_STRING, text);
        engine.setOptionString(SpeechEngineDefines.PARAMS_KEY_TTS_VOICE_TYPE_STRING, voiceType);
        engine.setOptionInt(SpeechEngineDefines.PARAMS_KEY_TTS_SPEED_INT, Math.round(SystemStateJudge.getVoiceSpeed(1.0f) * 10));
        final String path = PathUtils.getAudioDir() + "/tts" + System.currentTimeMillis() + ".wav";
        engine.setOptionString(SpeechEngineDefines.PARAMS_KEY_TTS_AUDIO_PATH_STRING,
                path);
        engine.setListener((type, data, len) -> {
            if (type == SpeechEngineDefines.MESSAGE_TYPE_TTS_SYNTHESIS_BEGIN) {
                mainHandler.post(() -> {
                    if (isCurrent(current) && listener != null) {
                        listener.onStart();
                    }
                });
            } else if (type == SpeechEngineDefines.MESSAGE_TYPE_TTS_SYNTHESIS_END) {
                post(current, true, path);
            } else if (type == SpeechEngineDefines.MESSAGE_TYPE_ENGINE_ERROR) {
                post(current, false, null);
            }
        });
        if (engine.sendDirective(SpeechEngineDefines.DIRECTIVE_START_ENGINE, "") != SpeechEngineDefines.ERR_NO_ERROR) {
            post(current, false, null);
        }
    }

    private synchronized boolean isCurrent(int current) {
        return request == current;
    }

    /**
     * Hands the result of synthesis number current to the listener on the main thread.
     */
    private void post(int current, boolean success, String path) {
        mainHandler.post(() -> {
            if (!isCurrent(current) || listener == null) {
                return;
            }
            if (success) {
                listener.onAudioReady(path);
                listener.onSuccess(path);
            } else {
                listener.onError();
                listener.onFailure();
            }
        });
    }
}
