/*
 * Drives a read-after dialog in which the user reads a chat sentence aloud, gets it scored, and
 * can replay either voice. setMessageData supplies the sentence. Recording starts directly or
 * after a microphone permission request, and a one-second timer updates the elapsed time. Sending
 * the recording passes the sentence and the audio path to the speech evaluator; the parsed result
 * fills three scores and a word list, from which the mis-spoken words are highlighted. One player,
 * created in onCreate, plays the user's recording or an AI voice taken from the message, a
 * text-to-speech engine or an HTTP text-to-voice call.
 */
package en.ai.spokenenglishtalk.ui.dialog.readAfter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.entity.IseResult;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.libcoremodel.manage.recoder.WaveRecorder;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.dialog.word.WordDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import command.Action;
import command.BindingCommand;

import listener.AudioListener;
import listener.OnPlayListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import util.JsonUtil;
import util.PathUtils;

import speech.SpeechEvaluator2;
import speech.TtsSynthesizer;
import xml.ResultWrapper;

public class ReadAfterDialogViewModel extends BaseViewModel<DataRepository> {

    /**
     * Sentence the user must read, set by setMessageData; it is the reference text for evaluation,
     * the input for speech synthesis and the base text for highlighting.
     */
    public ObservableField<String> msgContent = new ObservableField<>();
    /**
     * Turned on by sendRecord; spokenMyClick plays mWavPath only while this is true, so nothing
     * plays before a recording has been sent.
     */
    public ObservableField<Boolean> isVisibleMyVoice = new ObservableField<>(false);
    public ObservableField<Boolean> isShowAnimate = new ObservableField<>(false);

    public ObservableField<SpannableStringBuilder> spannableStr = new ObservableField<>();
    /**
     * setTextSpannable clears and refills this list on each result with the content of every error
     * word, in result order and keeping duplicates.
     */
    public ObservableList<String> highLightTextList = new ObservableArrayList<>();//评测后，即将高亮文本的集合
    //取消单词查询的标志
    public ObservableField<Boolean> isCancelWordSelect = new ObservableField<>(false);

    /**
     * Elapsed recording time as "mm:ss", written by setTime on each timer tick.
     */
    public ObservableField<String> timeField = new ObservableField<>();
    private DecimalFormat mDecimalFormat;
    /**
     * Current timer subscription; stopCountDownTime and onDestroy dispose it and remove it from
     * the base class's tracked subscriptions.
     */
    private Disposable mSubscribe;

    /**
     * Largest tick count the timer emits; startTime's stop check compares against it.
     */
    private final int timeSize;

    //分析的结果
    public ObservableField<Integer> score_fluency = new ObservableField<>(0);
    /**
     * Each score is the evaluator's chapter score truncated to an int by analysisResult; they stay
     * 0 until a result arrives.
     */
    public ObservableField<Integer> score_accuracy = new ObservableField<>(0);
    public ObservableField<Integer> score_integrity = new ObservableField<>(0);

    /**
     * Stays false if evaluation reports an error, because only onResult sets it to true.
     */
    public ObservableField<Boolean> isVisibleResult = new ObservableField<>(false);//显示评测后的结果，录音后得分 文本高亮，我的语音，AI语音，重新跟读按钮
    //我的语音说的效果
    public ObservableField<Drawable> isMeVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_play_16));
    public ObservableField<Boolean> isMeVoiceAnima = new ObservableField<>(false);
    //讯飞 语音说的效果
    public ObservableField<Drawable> isAiVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_play_16));
    public ObservableField<Boolean> isAiVoiceAnima = new ObservableField<>(false);

    /**
     * Path of the last sent recording, copied from the recorder in sendRecord and replayed by
     * spokenMyClick.
     */
    private String mWavPath;

    /**
     * A new recorder with a new file is created on every startRecord; cancelRecord and sendRecord
     * call it directly, so they need a recording to have been started first.
     */
    private WaveRecorder mRecorder;

    /**
     * Created in onCreate; playAudio dereferences it, so playback needs onCreate to have run.
     */
    private AudioPlayer mMusicPlayer;

    public ReadAfterDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // 120 ticks of one second each caps a recording at about two minutes.
        timeSize = 120;//录音时长上限（秒）
    }

    //UI事件定义
    public UiEvents uc = new UiEvents();
    /**
     * One-shot events the view observes: start and stop drive the recording UI, and iseResultEvent
     * carries the parsed evaluation result.
     */
    public static class UiEvents {
        public SingleLiveEvent<Void> startRecordEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> stopRecordEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<IseResult> iseResultEvent = new SingleLiveEvent<>();
    }

    //消息的实例
    private ChatMessage mChatMessage;
    //讯飞语音评测
    private SpeechEvaluator mIse;

    //关闭点击
    public BindingCommand<Void> closeClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Fires the base view model's dialog-fragment event so the hosting view can close the
            // dialog.
            getUc().getDialogFragmentEvent().call();
        }
    });

    //AI语音说的点击
    public BindingCommand<Void> spokenAiClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Without message data there is nothing to play, so the icons are left unchanged.
            if (mChatMessage == null) return;
            isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.bg_play_2));
            isAiVoiceAnima.set(true);
            // Type 7 messages play their own media file; other messages use the stored AI voice,
            // or synthesize one when none is stored.
            if (mChatMessage.getType() == 7) {
                playAudio(mChatMessage.getMediaFilePath());
            } else {
                //语音说语言的播放处理
                if (!TextUtils.isEmpty(mChatMessage.getAiVoice())) {
                    playAudio(mChatMessage.getAiVoice());
                } else {
                    toAiVoice(mChatMessage);

                }
            }
        }
    });
    //讯飞我说的点击
    public BindingCommand<Void> spokenMyClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (Boolean.TRUE.equals(isVisibleMyVoice.get())){
                // The icon switch and animation are undone by the player listener in playAudio
                // when playback stops, completes or fails.
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.bg_play_2));
                isMeVoiceAnima.set(true);
                playAudio(mWavPath);
            }
        }
    });
    //重新跟读点击
    public BindingCommand<Void> readAfterClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The old result is hidden before a new attempt; it reappears only when the next
            // evaluation succeeds.
            isVisibleResult.set(false);
            showPermissionDialogHit();
        }
    });
    //发送录音
    public BindingCommand<Void> sendRecordeClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            sendRecord();
        }
    });
    //取消录音
    public BindingCommand<Void> stopRecordClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            cancelRecord();
        }
    });

    /**
     * Opens a word lookup for the tapped word in the message's languageFrom; it dereferences
     * mChatMessage, so setMessageData must have run. The flag is false while the dialog is open
     * and set back to true on dismiss.
     */
    public BindingCommand<String> onDynamicTextWordCommand = new BindingCommand<>((wordData) -> {
        isCancelWordSelect.set(false);
        WordDialog dialog = WordDialog.newInstance(wordData, mChatMessage.getLanguageFrom());
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setDismissListener(() -> isCancelWordSelect.set(true));
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is shared by every playback path, so a new playAudio call reuses the same
        // instance.
        mMusicPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a timer that is still running, so its tick cannot call cancelRecord or setTime
        // after the view model is gone.
        if (mSubscribe != null) {
            mSubscribe.dispose();
            removeSubscribe(mSubscribe);
        }
        Messenger.getDefault().unregister(this);
    }

    /**
     * 权限检测
     */
    private void checkRecodeAudioPermission() {
        //权限处理
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // Recording starts only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (all) {
                            startRecord();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // After a permanent denial the system app-settings page is opened so the
                        // user can grant the permission by hand; a plain denial only shows a
                        // toast.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取录音权限失败");
                        }
                    }
                });
    }

    /**
     * 开始录音
     */
    private void startRecord() {
        // The animation flag, view event and timer are started before the recorder so the UI
        // switches to recording state first.
        isShowAnimate.set(true);
        uc.startRecordEvent.call();
        startTime();
        // The millisecond timestamp gives each attempt its own file name, so earlier recordings
        // are not overwritten.
        String path = PathUtils.getAudioDir() + "/audioFile" + System.currentTimeMillis() + ".mp3";
        mRecorder = new WaveRecorder(path);
        mRecorder.startRecording();
    }

    //取消录音
    private void cancelRecord() {
        // Cancelling stops the recorder but keeps neither its path nor a result; mWavPath still
        // points to the previous sent recording.
        mRecorder.stopRecording();
        uc.stopRecordEvent.call();
        stopCountDownTime();
        isShowAnimate.set(false);
    }

    //发送录音
    private void sendRecord() {
        // The recorder is stopped before its path is read into mWavPath and handed to iseTest.
        mRecorder.stopRecording();
        isShowAnimate.set(false);
        isVisibleMyVoice.set(true);
        mWavPath = mRecorder.getFilePath();
        uc.stopRecordEvent.call();
        stopCountDownTime();
        iseTest();
    }

    //显示权限检测弹窗提示
    private void showPermissionDialogHit() {
        // If the permission is already held, recording starts at once with no request dialog.
        boolean granted = XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO);
        if (granted) {
            startRecord();
        } else {
            checkRecodeAudioPermission();
        }
    }

    //开始倒计时
    private void startTime() {
        // intervalRange emits 1 through timeSize, the first at once and then one per second; the
        // map shifts them to 2 through 121. Only the last value, 121, arriving 119 seconds after
        // start, exceeds timeSize and calls cancelRecord, so reaching the limit discards the
        // recording instead of sending it.
        mSubscribe = Observable.intervalRange(1, timeSize, 0, 1, TimeUnit.SECONDS)
                .map(along -> along + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong > timeSize) {
                        cancelRecord();
                    } else {
                        setTime(aLong);
                    }
                });
        // Registering with the base class lets it dispose the timer together with its other
        // subscriptions.
        addSubscribe(mSubscribe);
    }

    //结束倒计时
    private void stopCountDownTime() {
        if (mSubscribe != null) {
            mSubscribe.dispose();
            removeSubscribe(mSubscribe);
        }

    }

    //设置显示时间
    private void setTime(Long aLong) {
        // Worked example: 75 becomes "01" for 75 / 60 and "15" for 75 % 60, shown as "01:15".
        if (mDecimalFormat == null) mDecimalFormat = new DecimalFormat("00");
        String minStr = mDecimalFormat.format(aLong / 60);//分钟
        String secondStr = mDecimalFormat.format(aLong % 60);//秒
        timeField.set(minStr + ":" + secondStr);
    }

    /**
     * 实现指定评测对象的评测
     */
    private void iseTest() {
        // The shared evaluator scores the audio at mWavPath against msgContent and reports through
        // the listener set below.
        SpeechEvaluator2 instance = SpeechEvaluator2.getInstance();
        instance.evaluate(msgContent.get(), mWavPath);
        instance.setEvaluatorListener(new SpeechEvaluator2.EvaluatorListener() {
            @Override
            public void onResult(EvaluatorResult evaluatorResult) {
                // A null result is ignored. Otherwise the raw result string is wrapped, turned
                // into JSON by toString and mapped to IseResult before the dialog shows the result
                // and the view is notified.
                if (evaluatorResult != null) {
                    ResultWrapper resultWrapper = new ResultWrapper.ResultBuilder(evaluatorResult.getResultString())
                            .build();
                    LogUtils.i(resultWrapper.getResultData());
                    String resultString = resultWrapper.toString();
                    IseResult iseResult = JsonUtil.fromJson(resultString, IseResult.class);
                    isVisibleResult.set(true);
                    uc.iseResultEvent.setValue(iseResult);
                    //分析结果
                    analysisResult(iseResult);
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                // On failure only a toast is shown; the scores and highlighting from any earlier
                // attempt stay.
                toast(speechError.getErrorDescription());
            }
        });
    }

    //分析评测的结果
    private void analysisResult(IseResult result) {
        // Each score string is parsed as a double and truncated; for example "87.6" is stored as
        // 87.
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean
                read_chapter = result.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        score_fluency.set((int) (Double.parseDouble(read_chapter.getFluency_score())));
        score_integrity.set((int) (Double.parseDouble(read_chapter.getIntegrity_score())));
        score_accuracy.set((int) (Double.parseDouble(read_chapter.getAccuracy_score())));
        //数值赋值完成
        //获取到句子的对应内容
        Object sentenceObj = read_chapter.getSentence();
        List<IseResult.IseWord> wordList = new ArrayList<>();
        //条件判断，是转JsonObject还是JsonArray
        String sentenceStr = sentenceObj.toString().trim();
        if (sentenceStr.charAt(0) == '[') {
            List<IseResult.SentenceBean> fzList = JsonUtil.fromJsonList(JsonUtil.toJson(sentenceObj),
                    JsonUtil.listType(IseResult.SentenceBean.class));
            // In each sentence, a word_count above 1 means the word field holds a list; otherwise
            // it holds one word. Words with no syll are skipped and never reach wordList.
            fzList.forEach(sentenceBean -> {
                int word_count = Integer.parseInt(sentenceBean.getWord_count());
                if (word_count > 1) {
                    List<IseResult.IseWord> wordList1 = JsonUtil.fromJsonList(JsonUtil.toJson(sentenceBean.getWord()),
                            JsonUtil.listType(IseResult.IseWord.class));
                    wordList1.forEach(iseWord -> {
                        Object sound = iseWord.getSyll();
                        if (sound == null) return;
                        String syllStr = sound.toString().trim();
                        if (syllStr.charAt(0) == '[') {
                            iseWord.setSyllBean(JsonUtil.fromJsonList(JsonUtil.toJson(sound),
                                    JsonUtil.listType(IseResult.SyllBean.class)));
                        } else {
                            IseResult.SyllBean syllBean = JsonUtil.fromJson(JsonUtil.toJson(sound),
                                    IseResult.SyllBean.class);
                            List<IseResult.SyllBean> list = new ArrayList<>();
                            list.add(syllBean);
                            iseWord.setSyllBean(list);
                        }
                        wordList.add(iseWord);
                    });
                } else {
                    IseResult.IseWord iseWord = JsonUtil.fromJson(JsonUtil.toJson(sentenceBean.getWord()),
                            IseResult.IseWord.class);
                    Object sound = iseWord.getSyll();
                    // Returning here leaves only this sentence's lambda, so later sentences in
                    // fzList are still processed.
                    if (sound == null) return;
                    String syllStr = sound.toString().trim();
                    if (syllStr.charAt(0) == '[') {
                        iseWord.setSyllBean(JsonUtil.fromJsonList(JsonUtil.toJson(sound),
                                JsonUtil.listType(IseResult.SyllBean.class)));
                    } else {
                        IseResult.SyllBean syllBean = JsonUtil.fromJson(JsonUtil.toJson(sound),
                                IseResult.SyllBean.class);
                        List<IseResult.SyllBean> list = new ArrayList<>();
                        list.add(syllBean);
                        iseWord.setSyllBean(list);

                    }
                    wordList.add(iseWord);
                }
            });
        } else {
            // A single sentence uses the same word and syllable rules as the array branch.
            IseResult.SentenceBean sentenceBean = JsonUtil.fromJson(JsonUtil.toJson(sentenceObj),
                    IseResult.SentenceBean.class);
            int word_count = Integer.parseInt(sentenceBean.getWord_count());
            if (word_count > 1) {
                List<IseResult.IseWord> wordList1 = JsonUtil.fromJsonList(JsonUtil.toJson(sentenceBean.getWord()),
                        JsonUtil.listType(IseResult.IseWord.class));
                wordList1.forEach(iseWord -> {
                    Object sound = iseWord.getSyll();
                    if (sound == null) return;
                    String syllStr = sound.toString().trim();
                    if (syllStr.charAt(0) == '[') {
                        iseWord.setSyllBean(JsonUtil.fromJsonList(JsonUtil.toJson(sound),
                                JsonUtil.listType(IseResult.SyllBean.class)));
                    } else {
                        IseResult.SyllBean syllBean = JsonUtil.fromJson(JsonUtil.toJson(sound),
                                IseResult.SyllBean.class);
                        List<IseResult.SyllBean> list = new ArrayList<>();
                        list.add(syllBean);
                        iseWord.setSyllBean(list);

                    }
                    wordList.add(iseWord);
                });
            } else {
                IseResult.IseWord iseWord = JsonUtil.fromJson(JsonUtil.toJson(sentenceBean.getWord()),
                        IseResult.IseWord.class);
                Object sound = iseWord.getSyll();
                // A single word without syll is left out, so wordList is empty and nothing is
                // highlighted.
                if (sound != null) {
                    String syllStr = sound.toString().trim();
                    if (syllStr.charAt(0) == '[') {
                        iseWord.setSyllBean(JsonUtil.fromJsonList(JsonUtil.toJson(sound),
                                JsonUtil.listType(IseResult.SyllBean.class)));
                    } else {
                        IseResult.SyllBean syllBean = JsonUtil.fromJson(JsonUtil.toJson(sound),
                                IseResult.SyllBean.class);
                        List<IseResult.SyllBean> list = new ArrayList<>();
                        list.add(syllBean);
                        iseWord.setSyllBean(list);

                    }
                    wordList.add(iseWord);
                }
            }
        }
        //wordList 添加完成
        //根据评测结果对出错的单词进行对应颜色显示
        setTextSpannable(wordList);
    }

    /**
     * 设置文本的不同颜色显示
     */
    private void setTextSpannable(List<IseResult.IseWord> wordList) {
        // A word counts as an error when dp_message is not "0", or when it is "0" and any
        // syllable's serr_msg is not "0". Every word that reaches here from analysisResult has a
        // syllable list set, so the stream has a list to check.
        highLightTextList.clear();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(msgContent.get());
        // Matching runs on a lowercased copy of the sentence. Word content is searched as given,
        // so it matches only where its case fits the lowercased text.
        String lowerCaseStr = msgContent.get().toLowerCase();
        int size = 0;
        for (IseResult.IseWord wordBean : wordList) {
            List<IseResult.SyllBean> syllBean = wordBean.getSyllBean();
            if ("0".equals(wordBean.getDp_message())) {
                boolean isError = syllBean.stream().anyMatch(syll -> !"0".equals(syll.getSerr_msg()));
                if (isError) {
                    wordBean.setError(true);
                }
            } else {
                wordBean.setError(true);
            }
            if (wordBean.isError()) {
                String wordContent = wordBean.getContent();
                highLightTextList.add(wordContent);
                //从上一个匹配结束的位置继续查找
                int textIndex = -1;
                // Each search starts where the previous match ended, so repeated words map to
                // successive occurrences. Example: in "i see a see", two error words "see" match 2
                // to 5 and then, searching from 5, 8 to 11. A word that is not found leaves the
                // start position unchanged.
                int indexOf = lowerCaseStr.indexOf(wordContent, size);
                if (indexOf != -1) {
                    LogUtils.i("index=" + indexOf);
                    textIndex = indexOf + wordContent.length();
                    size = textIndex;
                    LogUtils.i("textIndex=" + textIndex);
                    // Error words are coloured teal_200 over the matched range; all other text
                    // keeps its default colour.
                    spannableString.setSpan(new ForegroundColorSpan(Utils.getApp().getColor(R.color.teal_200)),
                            indexOf, textIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
    }

    /**
     * 播放音频文件
     *
     * @param path 播放音频文件
     */
    public void playAudio(String path) {
        // The path may be a local file or the URL from textToKoVoice. The listener is set again on
        // every call and resets both the AI and the user icons, because it does not track which
        // button started playback.
        mMusicPlayer.setDataSource(path);
        mMusicPlayer.start(AudioManager.STREAM_MUSIC);
        mMusicPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onPause() {
            }

            @Override
            public void onStop() {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.bg_play_16));
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.bg_play_16));
            }

            @Override
            public void onCompletion() {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.bg_play_16));
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.bg_play_16));
            }

            @Override
            public void onError(String msg) {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.bg_play_16));
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.bg_play_16));
            }

            @Override
            public void onProgress(long remain) {

            }
        });
    }


    //****************************其他功能**********************************//

    /**
     * AI语音说的功能
     *
     * @param message
     */
    private void toAiVoice(ChatMessage message) {
        // languageFrom is parsed as JSON into a LanguagePerson. Korean ("ko") speakers use the
        // HTTP voice service with their online voice type; every other case, including a null
        // person, uses local synthesis.
        LanguagePerson person = JsonUtil.fromJson(message.getLanguageFrom(), LanguagePerson.class);
        if (person != null && person.getLanguageAbbreviation().equals("ko")) {
            textToKoVoice(msgContent.get(), person.getCurVoiceTypeOnline());
        } else {
            textToVoiceSpeck(msgContent.get(), person);
        }
    }

    /**
     * 将文本转为语音进行播放
     */
    private void textToVoiceSpeck(String text, LanguagePerson person) {
        TtsSynthesizer instance = TtsSynthesizer.getInstance();
        // With no person, speak is called with 0 instead of speaker settings.
        if (person != null) {
            instance.speak(text, person);
        } else {
            instance.speak(text, 0);
        }
        instance.setAudioListener(new AudioListener() {

            @Override
            public void onAudioReady(String mAudioFilePath) {
                // The synthesized audio is played as soon as its file is ready.
                playAudio(mAudioFilePath);
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * 将文本转为朝鲜语版本语音进行播放
     */
    public void textToKoVoice(String text, String voiceType) {

        // The response must be JSON with a data object holding a url string, which is passed
        // straight to the player. Any request or parse error dismisses the loading dialog and
        // shows the error message.
        addSubscribe(HttpWrapper.textToVoice(text, voiceType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((s) -> {
                    JSONObject object = new JSONObject(s);
                    JSONObject data = object.getJSONObject("data");
                    String url = data.getString("url");
                    //直接播放语音文件
                    playAudio(url);
                }, (e) -> {
                    dismissDialog();
                    toast(e.getMessage());
                }));
    }


    /**
     * 数据加载
     *
     * @param message
     */
    public void setMessageData(ChatMessage message) {
        // Must run before the click commands and word lookup are used, since they read
        // mChatMessage and msgContent.
        mChatMessage = message;
        msgContent.set(mChatMessage.getText());
    }

}
