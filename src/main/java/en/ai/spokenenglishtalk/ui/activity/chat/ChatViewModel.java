/*
 * Drives a chat screen: it holds the bound fields and click commands, turns each ChatMessage into
 * a ChatItemViewModel row in observableList, and itemBinding picks a row layout from the numeric
 * item type. Typed text or a RecordingDialog result goes through sendUserMessage, which stamps
 * socket type, prompt id and language JSON on the message and sets sessionFinished to false until
 * setSystemRecordMsg or removeData sets it back to true; the send paths refuse to send while it is
 * false. Remote calls go through HttpWrapper and local chat records through the repository model,
 * each subscription registered with addSubscribe and observed on the main thread. The screen calls
 * initData plus either setFreeTalk or setMessage, and each append to the list is followed by
 * toTalkEnd so the view scrolls to the newest row.
 */
package en.ai.spokenenglishtalk.ui.activity.chat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechUtility;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.style.MaterialStyle;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.bus.entity.WeiXin;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.entity.MessageResponse;
import en.ai.libcoremodel.entity.UserMessage;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.phase.PhaseActivity;
import en.ai.spokenenglishtalk.ui.activity.phonetic.PhoneticActivity;
import en.ai.spokenenglishtalk.ui.activity.role.RoleActivity;
import en.ai.spokenenglishtalk.ui.activity.sentence.SentenceActivity;
import en.ai.spokenenglishtalk.ui.activity.vip.VipActivity;
import en.ai.spokenenglishtalk.ui.activity.word_book.WordBookActivity;
import en.ai.spokenenglishtalk.ui.dialog.record.RecordingDialog;

import app.chat.ChatItemViewModel;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import command.Action;
import command.BindingCommand;
import command.ValueCallback;

import listener.OnPlayListener;

import util.JsonUtil;
import util.KeyboardUtils;

import voice.persona.PersonProvider;

/**
 * The DataRepository passed to the base class is the model that insertMsgRecord, queryMsgRecord,
 * updateMsgRecord and deleteMsgRecord use for stored chat records, while server requests use the
 * static HttpWrapper.
 */
public class ChatViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<String> messageValue = new ObservableField<>();
    /**
     * Shown only to users who are not VIP; getUserInfo sets it on each user fetch.
     */
    public ObservableField<Boolean> isVisibleVipPro = new ObservableField<>();
    public ObservableField<Boolean> isEdittextVisible = new ObservableField<>(true);
    public ObservableField<Boolean> isSendBtVisible = new ObservableField<>(false);
    /**
     * Holds the row count after each append; toTalkEnd writes it before firing scrollEvent so the
     * view knows the last position.
     */
    public ObservableField<Integer> stackFromEndPosition = new ObservableField<>(0);
    /**
     * Set true by addVipMessage and back to false only by an ok WeiXin event of type 3; while
     * true, both send commands append another VIP row instead of sending.
     */
    private boolean isVipLimited;//Vip限制
    /**
     * Lets only one exchange run at a time: starts true, turns false when a message is sent or
     * setMessageData restores a scene, and turns true again in setSystemRecordMsg or removeData.
     */
    private boolean sessionFinished = true;
    private String freeMsgCount;
    private AudioPlayer mAudioPlayer;
    /**
     * Voice tone read from SystemStateJudge in endTalk and copied onto each typed message.
     */
    private int mSex;//音色类型
    public ObservableField<Boolean> isEnableHeader = new ObservableField<>(false);
    /**
     * Default chat background; setMessage replaces it with the scene background it loads through
     * Glide.
     */
    public ObservableField<Drawable> layoutBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_chat));
    public ObservableField<Drawable> header = new ObservableField<>();
    public ObservableField<String> headerDrawable = new ObservableField<>();
    public ObservableField<Boolean> isHeaderCircle = new ObservableField<>(true);
    public ObservableField<Boolean> isScene = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("对话");
    /**
     * Checks run in order: empty text gives a toast, an open session gives a wait toast, a VIP
     * limit appends a VIP row, and only then is a type 8 message flagged as ASR and sent.
     */
    public BindingCommand<Void> sendMessageClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(messageValue.get())) {
                toast(Utils.getApp().getString(R.string.toast_input_empty));
            } else {
                if (sessionFinished) {
                    if (isVipLimited) {
                        addVipMessage();
                        // The early return also skips hideSoftInput below, so the keyboard stays
                        // open after the VIP row appears.
                        return;
                    } else {
                        // Type 8 selects the send-text layout in itemBinding.
                        ChatMessage message = new ChatMessage(messageValue.get(), 8);
                        message.setAsr(true);
                        message.setSex(mSex);
                        sendUserMessage(message);
                        // Clearing the field after sending keeps the same text from being sent
                        // twice by a second tap.
                        messageValue.set(null);
                    }
                } else {
                    toast(Utils.getApp().getString(R.string.toast_wait_reply));
                }
            }
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        }
    });
    //对话切换
    public BindingCommand<Void> setClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Passes the current socket type, which is 3 after setFreeTalk or the value taken from
            // a restored scene by setMessageData.
            PhaseActivity.start(mSocket_type);
        }
    });
    //语言选择
    public BindingCommand<Void> personLanguageClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(RoleActivity.class);
        }
    });

    public BindingCommand<Void> vipClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(VipActivity.class);
        }
    });
    public BindingCommand<Void> backLick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Broadcasts the same "end_talk" string that onDestroy sends, then finishes the
            // screen.
            Messenger.getDefault().send("end_talk");
            getUc().getFinishEvent().call();
        }
    });
    /**
     * Same flow as sendMessageClick, but only for the IME send action; any other editor action
     * does nothing.
     */
    public BindingCommand<Integer> sendKeyBoardActionClick = new BindingCommand<>(integer -> {
        if (integer == EditorInfo.IME_ACTION_SEND) {
            if (TextUtils.isEmpty(messageValue.get())) {
                toast(Utils.getApp().getString(R.string.toast_input_empty));
            } else {
                if (sessionFinished) {
                    if (isVipLimited) {
                        addVipMessage();
                        return;
                    } else {
                        ChatMessage message = new ChatMessage(messageValue.get(), 8);
                        message.setAsr(true);
                        message.setSex(mSex);
                        sendUserMessage(message);
                        messageValue.set(null);
                    }
                } else {
                    toast(Utils.getApp().getString(R.string.toast_wait_reply));
                }
            }
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        }
    });

    public BindingCommand<String> editTextChangListener = new BindingCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String value) {
            // The send button is visible only while the input holds text.
            isSendBtVisible.set(!TextUtils.isEmpty(value));
        }
    });
    //录音
    public BindingCommand<Void> onVoiceClick = new BindingCommand<>(() -> showPermissionDialogHit());
    //话题
    public BindingCommand<Void> randomTopicClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Uses the question list already cached in SystemStateJudge without a fetch, so it
            // posts nothing until getQuestionData has cached a non-empty list.
            getRandomQuestion();
        }
    });
    public BindingCommand<Void> wordBookClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(WordBookActivity.class);
        }
    });
    public BindingCommand<Void> wordPhoneticClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(PhoneticActivity.class);
        }
    });
    public BindingCommand<Void> sentenceClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(SentenceActivity.class);
        }
    });
    public ObservableList<ChatItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Maps item type to row layout: 7 receive text, 8 send text, 1 send image, 9 message, 5 VIP;
     * any other type sets no layout.
     */
    public ItemBinding<ChatItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int itemType = (int) item.getItemType();
        if (7 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_receive_text_item);
        } else if (8 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_send_text_item);
        } else if (1 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_send_img_item);
        } else if (9 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_message);
        } else if (5 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_vip_item);
        }
    });

    /**
     * Socket type and prompt id are copied onto each outgoing message; setFreeTalk sets them to 3
     * and "0", and setMessageData takes them from a restored scene message.
     */
    private int mSocket_type;
    private String mPromptId;
    /**
     * Serialized to JSON onto each message, and its language name feeds the prompt in
     * getGrammarOptimize.
     */
    private LanguagePerson mLanguagePerson;

    public ChatViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // uc must exist before any append, since toTalkEnd fires uc.scrollEvent.
        uc = new UiEvents();
    }

    public void initData() {
        // endTalk runs first and also reads the voice tone, so mSex is set before a typed message
        // copies it; init creates the audio player that playVoice and onPause use.
        endTalk();
        getUserInfo();
        getFreeMessageCount();
        init();
        getUserMessage();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //微信支付回调
        Messenger.getDefault().register(this, WeiXin.class, weiXin -> {
            // A successful type 3 WeiXin event lifts the VIP limit and refetches the user so the
            // VIP badge updates.
            if (weiXin.getType() == 3 && weiXin.isOk()) {
                isVipLimited = false;
                getUserInfo();
            }
        });
        //消息监听
        Messenger.getDefault().register(this, UserMessage.class, userMessage -> {
            // Each UserMessage event refetches the user message into SystemStateJudge.
            getUserMessage();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().send("end_talk");
        unInitSDK();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player exists only after init ran from initData, hence the null check.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }


    private void unInitSDK() {
    }

    private void init() {
        SpeechUtility.createUtility(ActivityUtils.getTopActivity(), SpeechConstant.APPID + "=YOUR_APP_ID");
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    private void getUserMessage() {
        // The result is stored in SystemStateJudge, not in this view model.
        addSubscribe(HttpWrapper.getUserMessage().observeOn(AndroidSchedulers.mainThread()).subscribe(
                SystemStateJudge::setUserMessage, throwable -> toast(throwable.getMessage())
        ));
    }

    private void getRandomQuestion() {
        queryQuestionRecord(SystemStateJudge.getChatQuestionList(), true);
    }

    private void getQuestionData(String languageCode, boolean isRandomQuestion) {
        addSubscribe(HttpWrapper.getChatQuestion(languageCode).observeOn(AndroidSchedulers.mainThread()).subscribe(
                chatQuestionsLists -> {
                    // Caches the list for randomTopicClick, then posts a random question only when
                    // isRandomQuestion is true.
                    SystemStateJudge.setChatQuestionList(chatQuestionsLists);
                    queryQuestionRecord(chatQuestionsLists, isRandomQuestion);
                }
                , throwable -> toast(throwable.getMessage())
        ));
    }

    private void getFreeMessageCount() {
        // The "freeCount" parameter goes into SystemStateJudge; getFreeMsgCount reads it from
        // there, not from the freeMsgCount field.
        addSubscribe(HttpWrapper.getCommParam("freeCount")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> SystemStateJudge.setFreeCount(s)
                        , throwable -> toast(throwable.getMessage())));
    }

    public String getFreeMsgCount() {
        return SystemStateJudge.getFreeCount();
    }

    public void openVip() {
        ActivityUtils.startActivity(VipActivity.class);
    }

    /**
     * pos must be the row's index in observableList; an out-of-range pos throws from remove before
     * the stored record is deleted.
     */
    public void deleteMsg(int pos, ChatMessage message) {
        observableList.remove(pos);
        deleteMsgRecord(message);
    }


    private void endTalk() {
        mSex = SystemStateJudge.getVoiceToneSex();
        // The end-talk result is ignored and a failure is only logged, so it never shows a toast.
        addSubscribe(HttpWrapper.endTalk().observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
        }, throwable -> LogUtils.e(throwable.getMessage())));
    }

    /**
     * Stamps the current session fields, appends the row and marks the session open; no request is
     * made here, and the session stays open until setSystemRecordMsg or removeData closes it.
     */
    private void sendUserMessage(ChatMessage message) {
        message.setSocketType(mSocket_type);
        message.setPromptId(mPromptId);
        message.setLanguageFrom(JsonUtil.toJson(mLanguagePerson));
        ChatItemViewModel itemViewModel = new ChatItemViewModel(ChatViewModel.this, message);
        itemViewModel.multiItemType(message.getType());
        observableList.add(itemViewModel);
        sessionFinished = false;
        toTalkEnd();
    }


    /**
     * A null message leaves all state unchanged; otherwise the prompt id and socket type must be
     * set before setDefaultSystemMessage, which copies those fields onto the opening row.
     */
    private void setMessageData(ChatMessage message) {
        if (message != null) {
            sessionFinished = false;
            isScene.set(true);
            mPromptId = message.getPromptId();
            mSocket_type = message.getSocketType();
            setDefaultSystemMessage(message.getUpMsg());
        }
    }

    private void setQuestionMsg(List<ChatQuestion> questionIDatas) {
        // no questions loaded yet: nothing to pick from
        if (questionIDatas == null || questionIDatas.isEmpty()) {
            return;
        }
        // With 4 questions, nextInt(4) returns 0 to 3, so any index it gives is valid.
        Random random = new Random();
        ChatQuestion questionIData = questionIDatas.get(random.nextInt(questionIDatas.size()));
        ChatMessage message = new ChatMessage(questionIData.getContent(), 7);
        // Prompt id "0" and socket type 3 are the same free-talk values that setFreeTalk uses.
        message.setPromptId("0");
        message.setSocketType(3);
        message.setLanguageFrom(JsonUtil.toJson(mLanguagePerson));
        setSystemMsg(message);
        toTalkEnd();
    }

    /**
     * Rebuilds the history rows in stored order, scrolls once, then setMessageData appends the
     * scene opener after them.
     */
    private void setRecordData(List<ChatMessage> list, ChatMessage message) {
        for (ChatMessage chatMessage : list) {
            ChatItemViewModel itemViewModel = new ChatItemViewModel(ChatViewModel.this, chatMessage);
            itemViewModel.multiItemType(chatMessage.getType());
            observableList.add(itemViewModel);
        }
        toTalkEnd();
        setMessageData(message);
    }

    //录音
    public void showPermissionDialogHit() {
        // The first call shows an explanation and marks the flag once OK is pressed; later calls
        // check the grant directly and request it only if missing.
        boolean b = SystemStateJudge.getRecordPermission();
        if (!b) {
            MessageDialog.build().setStyle(MaterialStyle.style())
                    .setTheme(DialogX.THEME.DARK).setTitle("权限申请说明")
                    .setMessage(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用").setOkButton("我知道了")
                    .setOkButtonClickListener((alertDialog, view) -> {
                        checkRecodeAudioPermission();
                        SystemStateJudge.setRecordPermission(true);
                        return false;
                    })
                    .setTheme(DialogX.THEME.LIGHT).show();
        } else {
            if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
                //当前会话结束状态
                if (sessionFinished) {
                    showVoiceDialog();
                } else {
                    TipDialog.show("正在处理信息，请稍后！");
                }
            } else {
                checkRecodeAudioPermission();
            }

        }
    }

    private void checkRecodeAudioPermission() {
        // On a full grant the same open-session check as in showPermissionDialogHit applies; a
        // permanent denial opens the app's permission settings.
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant leaves all false, so nothing opens.
                        if (all) {
                            //当前会话结束状态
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
                            toast("被永久拒绝授权，请手动授予录音权限");
                            // 直接跳转到应用权限设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            toast("获取录音权限失败");
                        }
                    }

                });
    }

    private void showVoiceDialog() {
        // A new dialog is built on each call, and its callback sends the recorded message through
        // sendUserMessage.
        RecordingDialog recordingDialog = new RecordingDialog();
        recordingDialog.init(ActivityUtils.getTopActivity());
        recordingDialog.show();
        recordingDialog.setCallback(message -> {
            sessionFinished = false;
            sendUserMessage(message);
        });
    }

    /**
     * Builds a type 7 audio row whose text goes into upMsg, not text, and stamps the current
     * prompt id and socket type, so callers set those fields first.
     */
    public void setDefaultSystemMessage(String text) {
        ChatMessage message = new ChatMessage(7);
        message.setAudio(true);
        message.setUpMsg(text);
        message.setPromptId(mPromptId);
        message.setSocketType(mSocket_type);
        message.setLanguageFrom(JsonUtil.toJson(mLanguagePerson));
        LogUtils.d(message.getText());
        LogUtils.d(message.getUpMsg());
        ChatItemViewModel itemViewModel = new ChatItemViewModel(ChatViewModel.this, message);
        itemViewModel.multiItemType(message.getType());
        observableList.add(itemViewModel);
        toTalkEnd();
    }


    /**
     * Appends the message as given, with no field stamping and no stored record.
     */
    public void setSystemMsg(ChatMessage message) {
        ChatItemViewModel itemViewModel = new ChatItemViewModel(ChatViewModel.this, message);
        itemViewModel.multiItemType(message.getType());
        observableList.add(itemViewModel);
        toTalkEnd();
    }

    /**
     * Stores the finished reply and reopens the session; it adds no row.
     */
    public void setSystemRecordMsg(ChatMessage message) {
        message.setRead(true);
        insertMsgRecord(message);
        sessionFinished = true;
    }

    /**
     * Stores the message, then echoes its text as a new audio row through setDefaultSystemMessage,
     * leaving sessionFinished unchanged.
     */
    public void setUserMessage(ChatMessage message) {
        message.setRead(true);
        insertMsgRecord(message);
        setDefaultSystemMessage(message.getText());
    }

    public void addVipMessage() {
        // Setting the flag here makes each later send attempt append another VIP row until a
        // payment event clears it.
        isVipLimited = true;
        ChatMessage message = new ChatMessage(5);
        ChatItemViewModel itemViewModel = new ChatItemViewModel(ChatViewModel.this, message);
        itemViewModel.multiItemType(5);
        observableList.add(itemViewModel);
        toTalkEnd();
    }

    /**
     * 语音合成播放
     */
    public void textToAIKoVoice(ChatMessage message, String languageTo, ChatItemViewModel item) {
        // On success the URL from data.url goes onto the message before playback; on failure
        // playAiVoiceMessage still runs with the message lacking a new URL.
        addSubscribe(HttpWrapper.textToVoice(message.getText(), languageTo).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // A response without data.url makes these JSON calls throw, and the subscriber sends
            // that to the error handler below.
            JSONObject object = new JSONObject(s);
            message.setAiVoice(object.getJSONObject("data").getString("url"));
            item.playAiVoiceMessage(message);
        }, throwable -> {
            item.playAiVoiceMessage(message);
            dismissDialog();
            toast(throwable.getMessage());
        }));
    }

    public void getGrammarScore(ChatMessage message, ChatItemViewModel item) {
        // The prompt asks for a 0 to 100 grammar score as digits only; the reply text is stored as
        // is, not parsed as a number.
        String inputText = "\"" + message.getText() + "\"" + ",根据这句话的语法正确度百分制帮我打个分数，只需要回答准确的阿拉伯数字";
        addSubscribe(HttpWrapper.chatSession(inputText).observeOn(AndroidSchedulers.mainThread()).subscribe(messageResponse -> {
            LogUtils.d(messageResponse);
            List<MessageResponse.ChoicesBean> choices = messageResponse.getChoices();
            // If there are no choices or the first choice has no messages, the score is left
            // unset.
            if (!choices.isEmpty() && !choices.get(0).getMessages().isEmpty()) {
                String score = choices.get(0).getMessages().get(0).getText();
                item.setGrammarScore(score);
            }
        }, t -> toast(t.getMessage())));
    }

    public void getGrammarOptimize(String text, ChatItemViewModel item) {
        // English is the default name when no language person has been set.
        String name = "英语";
        if (mLanguagePerson != null) {
            name = mLanguagePerson.getLanguage();
        }
        String inputText = "\"" + text + "\"，" + " 优化改成地道" + name + "表达，简洁地道";
        addSubscribe(HttpWrapper.chatSession(inputText).observeOn(AndroidSchedulers.mainThread()).subscribe(messageResponse -> {
            LogUtils.d(messageResponse);
            List<MessageResponse.ChoicesBean> choices = messageResponse.getChoices();
            if (!choices.isEmpty() && !choices.get(0).getMessages().isEmpty()) {
                String grammarOpt = choices.get(0).getMessages().get(0).getText();
                item.setGrammarLogic(grammarOpt);
            }
        }, t -> toast(t.getMessage())));
    }

    // 语音合成播放
    public void textToKoVoice(String message, String sex, ChatItemViewModel item) {
        // Stores the returned URL as the item's second media path; on failure the item is left
        // unchanged.
        addSubscribe(HttpWrapper.textToVoice(message, sex).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            JSONObject object = new JSONObject(s);
            item.setMediaFilePath2(object.getJSONObject("data").getString("url"));
        }, throwable -> {
            dismissDialog();
            toast(throwable.getMessage());
        }));

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setFreeTalk(LanguagePerson languagePerson, ChatQuestion chatQuestion) {
        mPromptId = "0";
        mSocket_type = 3;
        isEnableHeader.set(true);
        if (languagePerson != null) {
            mLanguagePerson = languagePerson;
            header.set(Utils.getApp().getDrawable(languagePerson.getPersonImg()));
            title.set(languagePerson.getPersonName());
            if (chatQuestion != null) {
                getQuestionData(languagePerson.getLanguageAbbreviation(), false);
                ChatMessage message = new ChatMessage(chatQuestion.getContent(), 7);
                message.setPromptId("0");
                message.setSocketType(3);
                message.setLanguageFrom(JsonUtil.toJson(mLanguagePerson));
                setSystemMsg(message);
            } else {
                getQuestionData(languagePerson.getLanguageAbbreviation(), true);
            }
        } else {
            mLanguagePerson = PersonProvider.getLanguagePersons().get(0);
        }
    }

    /**
     * Unlike setSystemMsg, this also stores the message as a record.
     */
    public void setSceneMessage(ChatMessage message) {
        LogUtils.d("12121212121");
        ChatItemViewModel itemViewModel = new ChatItemViewModel(ChatViewModel.this, message);
        itemViewModel.multiItemType(message.getType());
        observableList.add(itemViewModel);
        toTalkEnd();
        insertMsgRecord(message);
    }

    /**
     * 设置聊天场景
     */
    public void setMessage(ChatMessage message, LanguagePerson languagePerson) {
        isEnableHeader.set(false);
        if (languagePerson != null) {
            mLanguagePerson = languagePerson;
            headerDrawable.set(message.getSceneImageUrl());
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() {
                    try {
                        // submit().get() blocks, which is why it runs on the IO thread; a failure
                        // is logged and the default background stays.
                        Drawable drawable = Glide.with(Utils.getApp()).load(message.getBackground()).submit().get();
                        layoutBg.set(drawable);
                    } catch (ExecutionException | InterruptedException e) {
                        LogUtils.e(e.getMessage());
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {

                }
            });
        } else {
            // The voice tone is used as an index, so tone 1 picks the second English person.
            mLanguagePerson = PersonProvider.getEnglishPersons().get(SystemStateJudge.getVoiceToneSex());
            header.set(Utils.getApp().getDrawable(mLanguagePerson.getHeaderImg()));
        }
        message.setLanguageFrom(JsonUtil.toJson(mLanguagePerson));
        if (languagePerson != null) {
            getQuestionData(languagePerson.getLanguageAbbreviation(), false);
        } else {
            getQuestionData("en", false);
        }
        queryMsgRecord(message);
    }

    /**
     * Removes the row by identity and reopens the session.
     */
    public void removeData(ChatItemViewModel model) {
        observableList.remove(model);
        sessionFinished = true;
    }

    public void playVoice(String url, ChatItemViewModel itemViewModel) {
        // Stops every other row first so only one voice plays at a time.
        for (ChatItemViewModel chatItemViewModel : observableList) {
            if (chatItemViewModel != itemViewModel) {
                chatItemViewModel.stopPlayback();
            }
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.setDataSource(url);
            mAudioPlayer.start(AudioManager.STREAM_MUSIC);
            // Error, stop and completion each reset the playing row; progress and start are
            // ignored.
            mAudioPlayer.setOnPlayListener(new OnPlayListener() {
                @Override
                public void onPlayProgress(long playedTime) {

                }

                @Override
                public void onError(String msg) {
                    itemViewModel.stopPlayback();
                }

                @Override
                public void onPlayStop() {
                    itemViewModel.stopPlayback();
                }

                @Override
                public void onCompletion() {
                    itemViewModel.stopPlayback();
                }

                @Override
                public void onPlayStart() {

                }
            });
        }
    }

    public void stopPlayVoice() {
        // Requires initData to have run, since mAudioPlayer is created only there.
        mAudioPlayer.stop();
    }


    private void getUserInfo() {
        addSubscribe(HttpWrapper.getUserInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(
                userBean -> {
                    if (userBean.getVip().isVip()) {
                        isVisibleVipPro.set(false);
                    } else {
                        isVisibleVipPro.set(true);
                    }
                    // The user is broadcast and cached so other screens see the new VIP state.
                    Messenger.getDefault().send(userBean);
                    SystemStateJudge.setUser(userBean);
                }, throwable -> toast(throwable.getMessage())
        ));
    }


    private void queryQuestionRecord(List<ChatQuestion> questionIDatas, boolean isRandomQuestion) {
        // With isRandomQuestion false, the list is not used here.
        if (isRandomQuestion) {
            setQuestionMsg(questionIDatas);
        }
    }

    private void insertMsgRecord(ChatMessage data) {
        // Marks the record read even when the caller already did.
        data.setRead(true);
        addSubscribe(model.insertRecord(data).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
        }));
    }

    private void queryMsgRecord(ChatMessage message) {
        // Loads all stored talk records and passes them, with the scene message, to setRecordData.
        addSubscribe(model.queryTalkRecord().observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> setRecordData(aLong, message)));
    }


    public void updateMsgRecord(ChatMessage data) {
        addSubscribe(model.updateRecord(data).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
        }));
    }

    private void deleteMsgRecord(ChatMessage data) {
        addSubscribe(model.deleteRecord(data).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
        }));
    }

    public void toTalkEnd() {
        // The row count is the scroll target; for example, 5 rows gives 5.
        stackFromEndPosition.set(observableList.size());
        uc.scrollEvent.call();
    }

    /**
     * Holds the one-shot scroll event that toTalkEnd fires for the view to observe.
     */
    public static class UiEvents {
        public SingleLiveEvent<Void> scrollEvent = new SingleLiveEvent<>();
    }

    public UiEvents uc;
}
