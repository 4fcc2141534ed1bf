/*
 * Runs a timed spoken test as a chat list. setData adds an empty-message item and a prompt item
 * built from the scene, then starts a 120-second countdown that updates the title every second.
 * Recorded replies are appended to the list and stored locally under one session uid. While the
 * session is not finished, new recordings are blocked until setSystemMsg or removeData reopens
 * them. Ending the talk, by countdown or by the confirm dialog, stores a spoken record once,
 * notifies the server and then closes the screen.
 */
package en.ai.spokenenglishtalk.ui.activity.testQuestions;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.app.Application;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.TipDialog;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.db.table.SpokenRecord;
import en.ai.libcoremodel.entity.SceneList;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.dialog.common.CommonDialog;
import en.ai.spokenenglishtalk.ui.dialog.record.RecordingDialog;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import command.Action;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import callback.DialogListener;
import callback.RecordCallback;

import chattest.ChatItemViewModel;

import utils.DateUtils;

public class TestQuestionsViewModel extends ToolbarViewModel<DataRepository> {
    //当前场景
    private SceneList.ListBean mSceneBean;
    /**
     * toTalkEnd sets this to the item count so the bound list can move to its newest entry, e.g.
     * three items give 3.
     */
    public ObservableField<Integer> stackFromEndPosition = new ObservableField<>(0);
    /**
     * Hidden while the recording dialog is open and shown again when the dialog delivers a
     * message.
     */
    public ObservableField<Boolean> isTouchVisible = new ObservableField<>(true);

    //是否完成状态
    private boolean sessionFinished = true;
    //是否已结束对话
    private boolean talkEnded = false;
    private AudioPlayer mMusicPlayer;
    /**
     * The user's id followed by the creation time in milliseconds, e.g. id "42" at time 123 gives
     * "42123". It tags each message and the spoken record of this session.
     */
    private final String uid = SystemStateJudge.getUser().getInfo().getId() + System.currentTimeMillis();
    public ObservableList<ChatItemViewModel> observableList = new ObservableArrayList<>();

    private static final int COUNT_DOWN_TIME = 120;
    /**
     * Chooses the row layout from the item type. Type 7 uses the received-text layout, 8 the
     * sent-text layout and 9 the empty-message layout; other types get no layout.
     */
    public ItemBinding<ChatItemViewModel> itemBinding = ItemBinding.of((binding, position, itemViewModel) -> {
        int itemType = (int) itemViewModel.getItemType();
        if (7 == itemType) {
            binding.set(BR.viewModel, R.layout.im_chat_test_recycler_receive_text_item);
        } else if (8 == itemType) {
            binding.set(BR.viewModel, R.layout.im_chat_test_recycler_send_text_item);
        } else if (9 == itemType) {
            binding.set(BR.viewModel, R.layout.im_chat_test_empty_recycler_message);
        }
    });
    //说话的点击事件
    public BindingCommand<Void> speckClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            checkRecodeAudioPermission();
        }
    });

    /**
     * Recording opens only when RECORD_AUDIO is granted and sessionFinished is true; otherwise a
     * wait tip is shown. A missing permission is requested, and the same check runs once all
     * requested permissions are granted. A permanent denial opens the permission settings instead.
     */
    private void checkRecodeAudioPermission() {
        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
            if (sessionFinished) {
                showVoiceDialog();
            } else {
                TipDialog.show("正在处理信息，请稍后！");
            }
        } else {
            XXPermissions.with(ActivityUtils.getTopActivity()).permission(Permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    if (all) {
                        if (sessionFinished) {
                            showVoiceDialog();
                        } else {
                            TipDialog.show("正在处理信息，请稍后！");
                        }
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                        XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                    } else {
                        ToastUtils.showShort("获取录音权限失败");
                    }
                }
            });
        }
    }

    public BindingCommand<Void> onCloseSceneClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            showEndTalkDialog();
        }
    });


    public TestQuestionsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    //倒计时，结束时结束对话
    private void countDownTime() {
        // intervalRange emits 0 to 119 one second apart, starting at once, and the map shifts
        // these to 1 to 120. A value of 1 leaves 119 seconds, shown as 1:59, and 119 shows 0:01.
        // The value 120 ends the talk.
        addSubscribe(Observable.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)
                .subscribe(aLong -> {
                    if (aLong == COUNT_DOWN_TIME) {
                        endTalk();
                    } else {
                        long remaining = COUNT_DOWN_TIME - aLong;
                        long minute = remaining / 60;
                        long second = remaining % 60;
                        DecimalFormat df = new DecimalFormat("00");
                        setTitleText(minute + ":" + df.format(second) + "后自动结束对话");
                    }
                }));
    }
    /**
     * 结束对话
     */
    private void endTalk() {
        // Needs mSceneBean, set in setData. Stores the local record first, then tells the server;
        // the screen closes once the server call completes, whether it succeeds or fails.
        if (talkEnded) return;
        // The flag is set before any async work, so a later call, such as the countdown expiring
        // after the user confirmed, returns at once and adds no second record or server call.
        talkEnded = true;
        SpokenRecord spokenRecord = new SpokenRecord();
        spokenRecord.setUid(uid);
        spokenRecord.setDateTime(DateUtils.getCurrentDateTime());
        spokenRecord.setValue(mSceneBean.getType());
        LogUtils.e(mSceneBean.getType());
        addSubscribe(model.insertSpokenRecord(spokenRecord).subscribe(aLong -> LogUtils.i("口语记录插入成功" + uid)));

        addSubscribe(HttpWrapper.endTalk().observeOn(AndroidSchedulers.mainThread()).subscribe(s -> getUc().getFinishEvent().call(), throwable -> {
            LogUtils.e(throwable);
            getUc().getFinishEvent().call();
        }));
    }


    /**
     * Marks the message read and stamps the session uid before storing it. The insert result is
     * not used.
     */
    private void insertMsgRecord(ChatMessage msgBody) {
        msgBody.setRead(true);
        msgBody.setUid(uid);
        addSubscribe(model
                .insertRecord(msgBody).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                }));
    }

    private void sendUserMessage(ChatMessage message) {
        message.setUnionid(uid);
        ChatItemViewModel viewModel = new ChatItemViewModel(this, message);
        viewModel.multiItemType(message.getType());
        observableList.add(viewModel);
        // From here until setSystemMsg or removeData sets the flag back, the speak button shows a
        // wait tip instead of recording.
        sessionFinished = false;
        insertMsgRecord(message);
    }

    /**
     * 测试问题
     */
    private void setQuestionMsg(SceneList.ListBean bean) {
        // The scene must be stored here before setDefaultSystemMessage runs, because that method
        // reads the scene's id.
        mSceneBean = bean;
        sessionFinished = false;
        setDefaultSystemMessage(bean.getPrompt());
    }

    /**
     * 显示说话的dialog
     */
    private void showVoiceDialog() {
        isTouchVisible.set(false);
        RecordingDialog recordingDialog = new RecordingDialog();
        recordingDialog.init(ActivityUtils.getTopActivity());
        recordingDialog.show();
        recordingDialog.setCallback(new RecordCallback() {
            @Override
            public void onFinished(ChatMessage body) {
                sessionFinished = false;
                sendUserMessage(body);
                isTouchVisible.set(true);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        titleColor.set(Utils.getApp().getColor(R.color.color_294487));
    }

    private void init() {
        mMusicPlayer = new AudioPlayer(Utils.getApp());
    }

    /**
     * Does nothing until onCreate has created the player. Each call replaces the data source and
     * starts playback on the music stream.
     */
    public void playAudio(String audio) {
        if (mMusicPlayer == null) return;
        mMusicPlayer.setDataSource(audio);
        mMusicPlayer.start(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void backClick() {
        showEndTalkDialog();
    }

    public void removeData(ChatItemViewModel viewModel) {
        observableList.remove(viewModel);
        // Removing an item also reopens recording.
        sessionFinished = true;
    }

    /**
     * 设置数据
     *
     * @param bean
     */
    public void setData(SceneList.ListBean bean) {
        ChatMessage baseMsgBody = new ChatMessage(9);
        baseMsgBody.setText(bean.getDescription());
        // The order matters: the empty item comes first, setQuestionMsg then stores the scene
        // before the prompt item needs its id, and the countdown starts last.
        setEmptyMessage(bean.getDescription());
        setQuestionMsg(bean);
        countDownTime();
    }

    /**
     * Adds a type-7 item with upMsg as the text to send, audio on and socket type 1, then moves
     * the list to its end. It needs mSceneBean, so setData or setQuestionMsg must have run first.
     */
    public void setDefaultSystemMessage(String upMsg) {
        ChatMessage msgBody = new ChatMessage(7);
        msgBody.setUnionid(uid);
        msgBody.setAudio(true);
        msgBody.setUpMsg(upMsg);
        // The AI answers it in the test's scene, as a scene chat's messages are.
        msgBody.setPromptId(mSceneBean.getId());
        msgBody.setSocketType(1);
        ChatItemViewModel viewModel = new ChatItemViewModel(this, msgBody);
        viewModel.multiItemType(msgBody.getType());
        observableList.add(viewModel);
        toTalkEnd();
    }

    /**
     * 插入空内容数据
     *
     * @param endMsg
     */
    public void setEmptyMessage(String endMsg) {
        // Builds a type-9 item that shows endMsg, adds it to the list and stores it in the local
        // database.
        ChatMessage msgBody = new ChatMessage(9);
        msgBody.setUnionid(uid);
        msgBody.setAudio(true);
        msgBody.setRead(true);
        msgBody.setEndMsg(endMsg);
        ChatItemViewModel viewModel = new ChatItemViewModel(this, msgBody);
        viewModel.multiItemType(msgBody.getType());
        observableList.add(viewModel);
        insertMsgRecord(msgBody);
    }



    /**
     * Stores the message and reopens recording. Nothing is added to the list.
     */
    public void setSystemMsg(ChatMessage message) {
        message.setRead(true);
        insertMsgRecord(message);
        sessionFinished = true;

    }

    public void setUserMessage(ChatMessage message) {
        message.setRead(true);
        insertMsgRecord(message);
        // The stored message's text becomes the upMsg of a new type-7 item.
        setDefaultSystemMessage(message.getText());
    }

    public void testComplete(final ChatMessage message) {

    }

    /**
     * 滑倒底部
     */
    public void toTalkEnd() {
        stackFromEndPosition.set(observableList.size());
    }

    public void updateMsgRecord(ChatMessage msgBody) {
        // Writes changes to an already stored message. The result is ignored.
        addSubscribe(model.updateRecord(msgBody).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
        }));
    }


    public void showEndTalkDialog() {
        CommonDialog dialog = CommonDialog.newInstance("", "是否结束本次对话？", "取消", "结束");
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setListener(new DialogListener() {
            @Override
            public void onConfirm() {
                // endTalk ignores repeat calls, so confirming after the countdown has already
                // ended the talk does nothing more. Cancelling leaves the session and countdown
                // running.
                endTalk();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
