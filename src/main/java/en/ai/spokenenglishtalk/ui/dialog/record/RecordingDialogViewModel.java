/*
 * Owns the recorder behind the recording sheet and turns a finished recording into a chat message.
 * Recording starts in onCreate, writing to a WAV file whose name is fixed when the ViewModel is
 * built. The send command stops the recorder and posts a ChatMessage on uc.messageEvent. The
 * cancel command stops it and signals through the base class's dialog event. onCleared stops any
 * recorder that is still present.
 */
package en.ai.spokenenglishtalk.ui.dialog.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.manage.recoder.WaveRecorder;
import en.ai.spokenenglishtalk.R;

import okhttp3.OkHttpClient;

import command.Action;
import command.BindingCommand;

public class RecordingDialogViewModel extends BaseViewModel<DataRepository> {
    private WaveRecorder recorder;
    public ObservableField<String> titleStr = new ObservableField<>(Utils.getApp().getString(R.string.text_release_send));

    public ObservableField<Boolean> isShowAnimate = new ObservableField<>(true);

    /**
     * The name is built once per ViewModel instance, for example "audioFile" plus the current
     * millisecond count plus ".wav". Each new dialog therefore writes a new file instead of
     * reusing an old one.
     */
    private final String mWavPath = PathUtils.getInternalAppFilesPath() + "/audioFile" + System.currentTimeMillis() + ".wav";
    private static String FILE_URL_PREFIX = "https://upload-ost-api.xfyun.cn/file";

    private static final String HOST = "https://raasr.xfyun.cn";
    private static String OPEN_URL_PREFIX = "https://ost-api.xfyun.cn/v2";

    private static OkHttpClient client = new OkHttpClient.Builder()
            .build();

    // 完成点击事件
    public BindingCommand<Void> sendRecordeClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            stopRecord();
        }
    });

    // 取消点击事件
    public BindingCommand<Void> stopRecordClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            cancelRecord();
        }
    });

    public RecordingUiEvents uc = new RecordingUiEvents();

    public RecordingDialogViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Assumes onCreate has already created the recorder. It clears isShowAnimate before firing the
     * base class's dialog event.
     */
    private void cancelRecord() {
        recorder.stopRecording();
        isShowAnimate.set(false);
        getUc().getDialogFragmentEvent().call();
    }

    private void startRecord() {
        // A new WaveRecorder is made on each start, always bound to the same path.
        recorder = new WaveRecorder(mWavPath);
        recorder.startRecording();
    }

    private void stopRecord() {
        recorder.stopRecording();
        ChatMessage message = new ChatMessage();
        // Tags the message as type 8 and as audio, pointing at the WAV file that was just
        // finished, then hands it to the dialog through messageEvent.
        message.setType(8);
        message.setIsAudio(true);
        message.setMediaFilePath(mWavPath);
        uc.messageEvent.setValue(message);
    }

    @Override
    protected void onCleared() {
        // The recorder is created only in onCreate, so it can still be null if the ViewModel is
        // cleared first.
        if (recorder != null) {
            recorder.stopRecording();
        }
        super.onCleared();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startRecord();
    }

    public static class RecordingUiEvents {
        /**
         * Carries the finished recording; the dialog passes it on and then closes.
         */
        public SingleLiveEvent<ChatMessage> messageEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    }
}
