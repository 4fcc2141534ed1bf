package speech;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.entity.FileRecognizerResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import listener.RecognizeListener;

import util.JsonUtil;

/**
 * Speech to text of a recorded message: the WAV file of the message goes to the server's
 * speech-to-text endpoint (/ai/voice/speechToText, 16 kHz), whose answer ("data" of the server
 * envelope, or the bare body) holds the recognized "text", or is a file recognition result
 * ({"flash_result":[{"text"}]}). The result
 * arrives later on the main thread, to the listener set at that time: a new message with the
 * recognized text and the same recording, or an error when nothing was recognized.
 */
public class VoiceRecognizer {
    /**
     * Engine names are "16k_" plus the language abbreviation of the persona.
     */
    public static final String DEFAULT_ENGINE = "16k_en";

    private static VoiceRecognizer instance;

    private RecognizeListener listener;

    private VoiceRecognizer() {
    }

    public static synchronized VoiceRecognizer getInstance() {
        if (instance == null) {
            instance = new VoiceRecognizer();
        }
        return instance;
    }

    public void setListener(RecognizeListener listener) {
        this.listener = listener;
    }

    /**
     * engine, e.g. "16k_en", names the language spoken; the server's stand-in recognizes every
     * language alike.
     */
    public void recognize(ChatMessage msg, String engine) {
        LogUtils.i("recognize " + engine + " " + msg.getMediaFilePath());
        HttpWrapper.speechListenerToText(msg.getMediaFilePath())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    String text = recognizedText(body);
                    if (TextUtils.isEmpty(text)) {
                        notifyError();
                        return;
                    }
                    ChatMessage result = new ChatMessage(text, msg.getType());
                    result.setAudio(true);
                    result.setMediaFilePath(msg.getMediaFilePath());
                    if (listener != null) {
                        listener.onResult(result);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    notifyError();
                });
    }

    private void notifyError() {
        if (listener != null) {
            listener.onError();
        }
    }

    /**
     * The recognized text: "text", or the text of every channel of a file recognition result,
     * joined; null when the body holds none.
     */
    private static String recognizedText(String body) {
        JsonElement root;
        try {
            root = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return null;
        }
        if (root.isJsonObject() && root.getAsJsonObject().has("data")) {
            root = root.getAsJsonObject().get("data");
        }
        if (root.isJsonPrimitive()) {
            return root.getAsString().trim();
        }
        if (!root.isJsonObject()) {
            return null;
        }
        JsonObject object = root.getAsJsonObject();
        if (!object.has("flash_result")) {
            return object.has("text") && !object.get("text").isJsonNull() ? object.get("text").getAsString().trim() : null;
        }
        FileRecognizerResult result = JsonUtil.fromJson(object.toString(), FileRecognizerResult.class);
        if (result.getFlash_result() == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (FileRecognizerResult.FlashResultBean channel : result.getFlash_result()) {
            if (!TextUtils.isEmpty(channel.getText())) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(channel.getText().trim());
            }
        }
        return text.toString().trim();
    }
}
