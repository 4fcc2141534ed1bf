/*
 * Holds one symbol's practice state in two flags, recording and playing, and mirrors them into the
 * observable fields the row layout binds. Recording, playback and selection run in the parent
 * PhoneticViewModel; the item passes it a file path or URL together with itself. stop() resets
 * whichever flag is on and restores the icons and texts. unselect() does the same and also hides
 * the practice controls.
 */
package phoneticitem;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.entity.PhoneticBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.phonetic.PhoneticViewModel;
import en.ai.spokenenglishtalk.ui.dialog.word.WordDialog;

import command.Action;
import command.BindingCommand;
import command.ValueCallback;

import util.PathUtils;

/**
 * One phonetic symbol of the chart. Tapping the row opens its practice controls (and closes those
 * of the other rows); the symbol plays its sample sound, the record button records the user
 * (again to stop), and the "my voice" area plays the last recording back.
 */
public class PhoneticItemViewModel extends MultiItemViewModel<PhoneticViewModel> {
    /** 音标数据 */
    public ObservableField<PhoneticBean.Consonant> consonant = new ObservableField<>();
    /** 例词 */
    public ObservableField<PhoneticBean.Consonant.ExampleBeanX> example = new ObservableField<>();
    /** 我的录音的播放图标 */
    public ObservableField<Drawable> icon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
    /** 录音按钮图标 */
    public ObservableField<Drawable> secondaryIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_mic));
    /** 练习区域（录音、回放）的显示 */
    public ObservableField<Boolean> groupVisible = new ObservableField<>(false);
    /** 有录音时显示回放图标 */
    public ObservableField<Boolean> primaryVisible = new ObservableField<>(false);
    /** 选中时例词可点击查词 */
    public ObservableField<Boolean> secondaryVisible = new ObservableField<>(false);
    /** 录音按钮文字 */
    public ObservableField<String> secondaryText = new ObservableField<>("点击录音");
    /** 回放区域文字 */
    public ObservableField<String> speakerText = new ObservableField<>("暂无录音");

    /** 录音文件路径 */
    private String recordPath;
    /**
     * While true, sample and playback taps are ignored, and the record button stops instead of
     * starting.
     */
    private boolean recording;
    /**
     * Set only when playing back the user's recording, never for the sample sound, so stop
     * restores the playback icon only after that.
     */
    private boolean playing;

    /** 选中该音标 */
    public BindingCommand<Void> mainClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            groupVisible.set(true);
            secondaryVisible.set(true);
            // The item's current index in the parent list, which is -1 if it is no longer there,
            // plus the item itself.
            viewModel.setPosition(viewModel.observableList.indexOf(PhoneticItemViewModel.this), PhoneticItemViewModel.this);
        }
    });
    /** 播放音标示范音 */
    public BindingCommand<Void> consonantClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            PhoneticBean.Consonant bean = consonant.get();
            // Nothing plays without a sample URL or while recording.
            if (bean != null && !TextUtils.isEmpty(bean.getUrl()) && !recording) {
                viewModel.playVoice(bean.getUrl(), PhoneticItemViewModel.this);
            }
        }
    });
    /** 录音 / 结束录音 */
    public BindingCommand<Void> secondaryClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (recording) {
                stop();
            } else if (!SystemStateJudge.getRecordPermission()) {
                viewModel.applyVoicePermission(PhoneticItemViewModel.this);
            } else {
                viewModel.checkRecodeAudioPermission(PhoneticItemViewModel.this);
            }
        }
    });
    /** 回放我的录音 */
    public BindingCommand<Void> exampleClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Before the first recording recordPath is null, so the tap does nothing.
            if (!TextUtils.isEmpty(recordPath) && !recording) {
                playing = true;
                icon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                speakerText.set("播放中");
                viewModel.playVoice(recordPath, PhoneticItemViewModel.this);
            }
        }
    });
    /** 点击例词查词 */
    public BindingCommand<String> wordClick = new BindingCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String word) {
            WordDialog dialog = WordDialog.newInstance(word, "en");
            // Shown over whichever activity is on top when the word is tapped.
            dialog.init(ActivityUtils.getTopActivity());
            dialog.show();
        }
    });

    public PhoneticItemViewModel(@NonNull PhoneticViewModel viewModel, PhoneticBean.Consonant bean) {
        super(viewModel);
        consonant.set(bean);
        example.set(bean.getExample());
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * 开始录音（权限已获得）
     */
    public void startRecord() {
        // The flag is set before the parent starts recording, so the next tap on the record button
        // goes to stop.
        recording = true;
        // Each recording gets a fresh name; with an audio dir of /a and a time of 123456, the path
        // is /a/phonetic123456.wav. The previous path is replaced.
        recordPath = PathUtils.getAudioDir() + "/phonetic" + System.currentTimeMillis() + ".wav";
        secondaryIcon.set(Utils.getApp().getDrawable(R.drawable.iat_record));
        secondaryText.set("录音中，点击结束");
        viewModel.startRecord(recordPath);
    }

    /**
     * 结束录音或播放，恢复图标
     */
    public void stop() {
        // The two checks are independent, so one call ends recording and playback alike; with
        // neither on, it changes nothing.
        if (recording) {
            recording = false;
            viewModel.stopRecord();
            secondaryIcon.set(Utils.getApp().getDrawable(R.drawable.ic_mic));
            secondaryText.set("点击录音");
            // Once shown after the first recording, the playback icon stays visible.
            primaryVisible.set(true);
            speakerText.set("我的发音");
        }
        if (playing) {
            playing = false;
            icon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
            speakerText.set("我的发音");
        }
    }

    /**
     * 其他音标被选中时收起
     */
    public void unselect() {
        // Any recording or playback of this row ends before its controls are hidden.
        stop();
        groupVisible.set(false);
        secondaryVisible.set(false);
    }
}
