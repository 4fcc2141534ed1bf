/*
 * Scores a recorded WAV file against its reference text with the iFlytek evaluator, through one
 * shared instance. Callers either call evaluate, or store the text and path with setSource or
 * setParams and call start or startEvaluate later. Each path ends in startEvaluating, which reads
 * the whole file, starts an English sentence evaluation and writes the bytes in at once. Outcomes
 * go to whichever listener the field holds when they are delivered.
 */
package speech;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Pronunciation evaluation of a recording (WAV file) against its reference text, through the
 * iFlytek evaluator. The result (ISE XML) or the error always arrives later on the main thread, to
 * the listener set at that time, so a caller may start an evaluation and set its listener
 * afterwards.
 */
public class SpeechEvaluator2 {
    private static SpeechEvaluator2 instance;

    /**
     * Local failures (an unreadable file or a failed start) are posted here, so they arrive after
     * the start call has returned.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One listener for every evaluation; setListener, setEvaluatorListener, start and
     * startEvaluate all overwrite it.
     */
    private EvaluatorListener listener;
    /**
     * Kept between setSource and startEvaluating; starting with no path set posts a file access
     * error.
     */
    private String text;
    private String audioPath;

    public interface EvaluatorListener {
        void onResult(EvaluatorResult result);

        void onError(SpeechError error);
    }

    private SpeechEvaluator2() {
    }

    public static synchronized SpeechEvaluator2 getInstance() {
        if (instance == null) {
            instance = new SpeechEvaluator2();
        }
        return instance;
    }

    public void setListener(EvaluatorListener listener) {
        this.listener = listener;
    }

    public void setEvaluatorListener(EvaluatorListener listener) {
        this.listener = listener;
    }

    /**
     * 评测参考文本 text 与录音文件 wavPath
     */
    public void evaluate(String text, String wavPath) {
        setSource(text, wavPath);
        startEvaluating();
    }

    public void setParams(String text, String wavPath) {
        setSource(text, wavPath);
    }

    public void setSource(String text, String wavPath) {
        this.text = text;
        this.audioPath = wavPath;
    }

    public void startEvaluate(EvaluatorListener listener) {
        start(listener);
    }

    /**
     * Sets the listener, then evaluates whatever source setSource or setParams stored earlier.
     */
    public void start(EvaluatorListener listener) {
        this.listener = listener;
        startEvaluating();
    }

    private void startEvaluating() {
        byte[] audio;
        try {
            // A null path or a missing or unreadable file ends here with ERROR_FILE_ACCESS, before
            // any evaluator is created.
            audio = readFile(audioPath);
        } catch (IOException e) {
            postError(new SpeechError(ErrorCode.ERROR_FILE_ACCESS, "读取录音文件失败"));
            return;
        }
        SpeechEvaluator evaluator = SpeechEvaluator.createEvaluator(Utils.getApp(), null);
        evaluator.setParameter(SpeechConstant.LANGUAGE, "en_us");
        evaluator.setParameter(SpeechConstant.ISE_CATEGORY, "read_sentence");
        evaluator.setParameter(SpeechConstant.TEXT_ENCODING, "utf-8");
        evaluator.setParameter(SpeechConstant.RESULT_LEVEL, "complete");
        evaluator.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");
        // Cancels any session still running on the evaluator before this one starts.
        evaluator.cancel();
        int code = evaluator.startEvaluating(text, null, new com.iflytek.cloud.EvaluatorListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
            }

            @Override
            public void onBeginOfSpeech() {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onResult(EvaluatorResult result, boolean isLast) {
                // Partial results are ignored; only the final one, with isLast set, reaches the
                // listener.
                if (isLast && listener != null) {
                    listener.onResult(result);
                }
            }

            @Override
            public void onError(SpeechError error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
        // Any start code other than SUCCESS is reported with that same code, and no audio is
        // written.
        if (code != ErrorCode.SUCCESS) {
            postError(new SpeechError(code, "评测启动失败"));
            return;
        }
        // The whole file goes in as one write, and stopEvaluating ends the input so the evaluator
        // can give its final result.
        evaluator.writeAudio(audio, 0, audio.length);
        evaluator.stopEvaluating();
    }

    private void postError(SpeechError error) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onError(error);
            }
        });
    }

    /**
     * Sizes the array from the file length and loops because a read may return fewer bytes than
     * asked. If reads return 8192 bytes each, a 32000-byte file takes four passes, the last of
     * 7424. If the stream ends early, the rest of the array stays zero.
     */
    private static byte[] readFile(String path) throws IOException {
        if (path == null) {
            throw new IOException("no audio file");
        }
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return data;
    }
}
