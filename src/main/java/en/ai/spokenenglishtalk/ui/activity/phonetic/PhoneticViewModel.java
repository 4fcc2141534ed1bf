/*
 * Backs the phonetic screen. getData parses phonetic.json from the assets into mBean, and
 * setTitleType rebuilds observableList from its vowel or consonant list. Each
 * PhoneticItemViewModel calls back here to record, play or deselect. Recording passes through a
 * microphone-permission dialog, then runs a WaveRecorder alongside a 60-second timer, while
 * playback shares the one AudioPlayer made in onCreate. Starting playback on one row stops the
 * other rows, and onDestroy stops any recording rows and drops the timer subscription.
 */
package en.ai.spokenenglishtalk.ui.activity.phonetic;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.MaterialStyle;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.entity.PhoneticBean;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.libcoremodel.manage.recoder.WaveRecorder;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import phoneticitem.PhoneticItemViewModel;

import command.BindingAction;
import command.BindingCommand;

import listener.OnPlayListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import util.AssetUtils;
import util.JsonUtil;

public class PhoneticViewModel extends BaseViewModel<DataRepository> {

    /**
     * A new recorder is made on each startRecord call; stopRecord expects startRecord to have run
     * first.
     */
    private WaveRecorder recorder;
    private AudioPlayer mAudioPlayer;
    /**
     * Holds the current timer subscription so stopRecord and onDestroy can remove it.
     */
    private Disposable mSubscribe;
    /**
     * Null until getData runs; setTitleType ignores calls made before then.
     */
    private PhoneticBean mBean;
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> itemBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_topic_title_normal));
    public ObservableField<Integer> textColor1 = new ObservableField<>(Utils.getApp().getColor(R.color.color_blue_20B9FC));
    public ObservableField<Integer> textColor2 = new ObservableField<>(Utils.getApp().getColor(R.color.color_999));
    public ObservableField<Boolean> isVisibleLine = new ObservableField<>(true);


    public BindingCommand<Void> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUc().getFinishEvent().call();
        }
    });

    public ObservableList<PhoneticItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PhoneticItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.phonetic_item);
    });

    public PhoneticViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One player serves the whole screen; playVoice relies on it having been created here.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recording rows are stopped before the timer subscription is removed.
        stopTimeRecord();
        if (mSubscribe != null) {
            removeSubscribe(mSubscribe);
        }
    }

    /**
     * @param type 数据筛选
     */
    public void setTitleType(int type) {
        if (mBean != null) {
            // 0 selects vowels and any other value selects consonants; both lists hold the same
            // Consonant element type.
            setListData(type == 0 ? mBean.getVowel() : mBean.getConsonant());
        }
    }

    public void getData() {
        String json = AssetUtils.readAsset("phonetic.json");
        mBean = JsonUtil.fromJson(json, PhoneticBean.class);
    }

    /**
     * @param list 列表数据
     */
    private void setListData(List<PhoneticBean.Consonant> list) {
        // Clearing first makes a tab switch replace the rows rather than append to them.
        observableList.clear();
        for (PhoneticBean.Consonant consonant : list) {
            final PhoneticItemViewModel phoneticItemViewModel = new PhoneticItemViewModel(this, consonant);
            observableList.add(phoneticItemViewModel);
        }
    }

    /**
     * The explanation dialog is shown before every attempt; its OK button starts recording at once
     * if the permission is already granted, and otherwise requests it.
     */
    public void applyVoicePermission(PhoneticItemViewModel itemViewModel) {
        MessageDialog.build().setStyle(MaterialStyle.style()).setTheme(DialogX.THEME.LIGHT).setTitle("权限申请说明")
            .setMessage(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用")
            .setOkButton("我知道了").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
                    itemViewModel.startRecord();
                } else {
                    checkRecodeAudioPermission(itemViewModel);
                }
                return false;
            }
        }).show();
    }

    public void checkRecodeAudioPermission(PhoneticItemViewModel itemViewModel) {
        XXPermissions.with(ActivityUtils.getTopActivity()).permission((Permission.RECORD_AUDIO))
            .request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    // Recording starts only when every requested permission was granted, and the
                    // grant is also stored in SystemStateJudge.
                    if (all) {
                        SystemStateJudge.setRecordPermission(true);
                        itemViewModel.startRecord();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    // never means the user denied the permission permanently, so the app's
                    // permission settings page is opened instead of asking again.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                        XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                    } else {
                        ToastUtils.showShort("获取录音权限失败");
                    }
                }
            });
    }

    public void startRecord(String path) {
        recorder = new WaveRecorder(path);
        recorder.startRecording();
        startTime();
    }

    /**
     * 开始计时，超过60秒后停止录音
     */
    private void startTime() {
        // intervalRange(1, 60, 1, 1, SECONDS) emits 1 to 60 one second apart, and the map turns
        // them into 2 to 61, so aLong > 60 holds only for the last value, 61, which arrives about
        // 60 seconds after start and stops recording rows.
        mSubscribe = Observable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS).map(
            aLong -> aLong + 1)
            .subscribe(aLong -> {
                if (aLong > 60) {
                    stopTimeRecord();
                }
            });
        // Registered with the base class so it can dispose of it along with its other
        // subscriptions.
        addSubscribe(mSubscribe);
    }

    public void stopRecord() {
        recorder.stopRecording();
        // Removing the timer keeps it from stopping rows after this recording has already ended.
        removeSubscribe(mSubscribe);
    }

    /**
     * Never touches the recorder itself; it calls stop() on each row whose isRecording() is true.
     */
    private void stopTimeRecord() {
        for (PhoneticItemViewModel phoneticItemViewModel : observableList) {
            if (phoneticItemViewModel.isRecording()) {
                phoneticItemViewModel.stop();
            }
        }
    }

    /**
     * Deselects every row except the given one.
     */
    public void setPosition(int position, PhoneticItemViewModel itemViewModel) {
        for (PhoneticItemViewModel phoneticItemViewModel : observableList) {
            if (phoneticItemViewModel != itemViewModel) {
                phoneticItemViewModel.unselect();
            }
        }
    }

    public void playVoice(String path, PhoneticItemViewModel phoneticItemViewModel) {
        mAudioPlayer.setDataSource(path);
        mAudioPlayer.start(3);
        // onStop, onCompletion and onError all reset the same row through stop(), so it leaves its
        // playing state however playback ends.
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                phoneticItemViewModel.stop();
            }

            @Override
            public void onCompletion() {
                phoneticItemViewModel.stop();
            }

            @Override
            public void onError(String msg) {
                phoneticItemViewModel.stop();
            }
        });

        // Stops every other row so only the tapped row stays in its active state.
        for (PhoneticItemViewModel itemViewModel : observableList) {
            if (itemViewModel != phoneticItemViewModel) {
                itemViewModel.stop();
            }
        }
    }
}
