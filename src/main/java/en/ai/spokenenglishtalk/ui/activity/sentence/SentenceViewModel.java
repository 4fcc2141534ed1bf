/*
 * Drives the sentence practice list. On creation it reads sentence.json from assets and turns each
 * entry into a SentenceItemViewModel shown with sentence_item. Items come back here to play audio
 * through one shared AudioPlayer, to ask for microphone access, and to open a recording dialog
 * whose file path goes to that item's evaluateInput. setPosition resets the toggles of every other
 * item. applyVoicePermission first shows an explanation dialog, then checks or requests
 * RECORD_AUDIO before the recorder opens.
 */
package en.ai.spokenenglishtalk.ui.activity.sentence;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.entity.SentenceBean;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.dialog.record.RecordingDialog;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import listener.OnPlayListener;

import speech.sentence.SentenceItemViewModel;

import com.kongzue.dialogx.style.MaterialStyle;

import java.util.List;

import util.AssetUtils;
import util.JsonUtil;

import static android.media.AudioManager.STREAM_MUSIC;

public class SentenceViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Every item plays through this one player; each playVoice call sets a new data source and a
     * new listener.
     */
    private AudioPlayer mAudioPlayer;

    public ObservableList<SentenceItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses sentence_item and gets its item as the viewModel variable.
     */
    public ItemBinding<SentenceItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.sentence_item));

    public SentenceViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Items keep the order of the JSON array; onCreate calls this once per view model.
     */
    private void initData() {
        String json = AssetUtils.readAsset("sentence.json");
        List<SentenceBean> sentences = JsonUtil.fromJson(json, JsonUtil.listType(SentenceBean.class));
        LogUtils.i(sentences.size());
        for (SentenceBean recommend : sentences) {
            // Passing this gives each item a reference back to this view model.
            final SentenceItemViewModel itemViewModel = new SentenceItemViewModel(this, recommend);
            observableList.add(itemViewModel);

        }
    }

    private void showVoiceDialog(SentenceItemViewModel sentenceItemViewModel){
        // A new dialog is built on each call and attached to the current top activity.
        RecordingDialog recordingBottomDialog = new RecordingDialog();
        recordingBottomDialog.init(ActivityUtils.getTopActivity());
        recordingBottomDialog.show();
        // The callback value's media file path goes to the item that opened this dialog, not to
        // any other row.
        recordingBottomDialog.setCallback(value -> {
            sentenceItemViewModel.evaluateInput(value.getMediaFilePath());
        });
    }

    /**
     * Shows a Chinese-language explanation of the microphone use first, and the permission check
     * starts only when its OK button is tapped.
     */
    public void applyVoicePermission(SentenceItemViewModel sentenceItemViewModel) {
        MessageDialog.build().setStyle(MaterialStyle.style())
                .setTheme(DialogX.THEME.LIGHT)
                .setTitle("权限申请说明")
                .setMessage(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用")
                .setOkButton("我知道了")
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // If RECORD_AUDIO is already granted the recorder opens at once; otherwise
                        // the system request below runs.
                        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
                            //已经授权
                            openVoiceDialog(SentenceViewModel.this, sentenceItemViewModel);
                        } else {
                            checkRecodeAudioPermission(sentenceItemViewModel);
                        }
                        return false;
                    }
                }).show();
    }

    public void checkRecodeAudioPermission(SentenceItemViewModel sentenceItemViewModel){
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Only a full grant, here of the single RECORD_AUDIO permission, stores
                        // the flag and opens the recorder; a partial grant does nothing.
                        if (allGranted) {
                            SystemStateJudge.setRecordPermission(true);
                            openVoiceDialog(SentenceViewModel.this, sentenceItemViewModel);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // When the user has chosen not to be asked again, a toast explains this
                        // and the app's permission settings page is opened instead.
                        if (doNotAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            // After a plain denial only a toast is shown, so the next tap can ask
                            // again.
                            ToastUtils.showShort("获取录音权限失败");
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the application context, so the player holds no activity.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
        setTitleText(Utils.getApp().getString(R.string.repeat_after_me));

        initData();
    }

    /**
     * A static forwarder that the anonymous listeners above call with the outer instance to reach
     * showVoiceDialog.
     */
    public static void openVoiceDialog(SentenceViewModel viewModel,SentenceItemViewModel sentenceItemViewModel) {
        viewModel.showVoiceDialog(sentenceItemViewModel);
    }
    /**
     * Plays on the music stream, and the listener then restores the item's icons when playback
     * stops, completes or fails; prepared and start events are ignored.
     */
    public void playVoice(String playUrl,SentenceItemViewModel sentenceItemViewModel){
        mAudioPlayer.setDataSource(playUrl);
        mAudioPlayer.start(STREAM_MUSIC);

        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
                    @Override
                    public void onPrepared(long duration) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {
                        sentenceItemViewModel.resetIcons();
                    }

                    @Override
                    public void onCompletion() {
                        sentenceItemViewModel.resetIcons();
                    }

                    @Override
                    public void onError(String msg) {
                        sentenceItemViewModel.resetIcons();
                    }
                });
    }

    /**
     * Compares by identity, so every item except the given one has resetToggle called, and only
     * the given item's toggle is left as it is.
     */
    public void setPosition(SentenceItemViewModel sentenceItemViewModel){
        for(SentenceItemViewModel item: observableList){
            if(item!=sentenceItemViewModel){
                item.resetToggle();
            }
        }
    }
}
