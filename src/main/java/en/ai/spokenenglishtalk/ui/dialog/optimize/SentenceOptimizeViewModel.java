/*
 * Backs a dialog that shows one chat message with a grammar suggestion, pronunciation scores, and
 * playback of both the user's recording and an AI voice. setMessageData is the entry point: it
 * fills the text, then either reuses grammar text and evaluation results already stored on the
 * ChatMessage or requests them through getGrammar (HttpWrapper.chatSession) and testVoice
 * (SpeechEvaluator2). Fresh results are written back onto the message and persisted with
 * updateMsgRecord. Evaluation output flows from analysisResult(String) into the scores, then
 * analysisResult(ReadChapterBean) collects the words, and setTextSpannable marks the mispronounced
 * ones. Playback goes through playAudio, which needs onCreate to have built the player first.
 */
package en.ai.spokenenglishtalk.ui.dialog.optimize;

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
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.kongzue.dialogx.dialogs.TipDialog;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.entity.IseResult;
import en.ai.libcoremodel.entity.MessageResponse;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.dialog.word.WordDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import command.Action;
import command.BindingCommand;

import listener.AudioListener;
import listener.OnPlayListener;

import util.JsonUtil;

import speech.SpeechEvaluator2;
import speech.TtsSynthesizer;

import xml.ResultWrapper;

/**
 * State is exposed as observable fields and commands for data binding; one-shot results reach the
 * view through UiEvents.
 */
public class SentenceOptimizeViewModel extends BaseViewModel<DataRepository> {

    /**
     * Set by setMessageData and read by the click commands; results fetched later are written back
     * onto this same object before it is persisted.
     */
    private ChatMessage mChatMessage;

    /**
     * Created in onCreate; until then it is null, and playAudio returns without playing.
     */
    private AudioPlayer mMusicPlayer;

    public ObservableField<String> msgContent = new ObservableField<>();
    /**
     * Set to true only for audio messages, and cleared again if evaluation fails, which also makes
     * spokenMyClick do nothing.
     */
    public ObservableField<Boolean> isVisibleMyVoice = new ObservableField<>(false);
    /**
     * Loading indicator for the grammar text; it goes false once cached or fetched text is shown,
     * or when the request fails.
     */
    public ObservableField<Boolean> isShowAnimate = new ObservableField<>(true);

    /**
     * setTextSpannable appends the content of every word judged mispronounced; nothing here clears
     * it, so each new evaluation adds to the list.
     */
    public ObservableList<String> highLightTextList = new ObservableArrayList<>();
    /**
     * Set to false when the word dialog opens and back to true when that dialog is dismissed.
     */
    public ObservableField<Boolean> isCancelWordSelect = new ObservableField<>(false);

    /**
     * 语法优化
     */
    public ObservableField<String> grammarDesc = new ObservableField<>();

    /**
     * 测试结果
     */
    public ObservableField<Integer> score_fluency = new ObservableField<>(0);
    /**
     * These scores are truncated from decimal strings in analysisResult, so "87.6" is shown as 87.
     */
    public ObservableField<Integer> score_accuracy = new ObservableField<>(0);
    public ObservableField<Integer> score_integrity = new ObservableField<>(0);

    /**
     * 语音播放
     */
    public ObservableField<Drawable> isMeVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_test_625_homecontinu));
    /**
     * The click commands switch the icon to the sound drawable and set the flag to true; the
     * playAudio callbacks switch them back.
     */
    public ObservableField<Boolean> isMeVoiceAnima = new ObservableField<>(false);
    public ObservableField<Drawable> isAiVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_test_625_homecontinu));
    public ObservableField<Boolean> isAiVoiceAnima = new ObservableField<>(false);

    public UiEvents uc;

    /**
     * Assigns the binding commands declared at the end of the class, then creates the UiEvents
     * holder.
     */
    public SentenceOptimizeViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Receives the tapped word and opens a WordDialog for it with language "en" on the top
        // activity.
        onDynamicTextWordCommand = new BindingCommand<>(s -> {
            isCancelWordSelect.set(false);
            WordDialog mSentenceOptimizeDialog = WordDialog.newInstance(s, "en");
            mSentenceOptimizeDialog.init(ActivityUtils.getTopActivity());
            mSentenceOptimizeDialog.show();
            // The dismiss listener restores the word-select flag, so the view can reset its
            // selection once the dialog closes.
            mSentenceOptimizeDialog.setDismissListener(() -> isCancelWordSelect.set(true));
        });

        closeClick = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                getUc().getDialogFragmentEvent().call();
            }
        });

        // For type 7 it plays the message's own media file; otherwise it plays the stored AI voice
        // path or, if none is stored, asks TTS to produce one.
        spokenAiClick = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                if (mChatMessage == null) return;
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_test_625_sound));
                isAiVoiceAnima.set(true);
                if (mChatMessage.getType() == 7) {
                    playAudio(mChatMessage.getMediaFilePath());
                } else {
                    if (!TextUtils.isEmpty(mChatMessage.getAiVoice())) {
                        playAudio(mChatMessage.getAiVoice());
                    } else {
                        // The synthesized path is stored on the message through setAiVoice, so
                        // later taps take the playAudio branch; it is not passed to
                        // updateMsgRecord.
                        toAiVoice(mChatMessage);
                    }
                }

            }
        });

        spokenMyClick = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // Uses the visibility flag as its guard, so only audio messages whose evaluation
                // has not failed can be replayed.
                if (Boolean.TRUE.equals(isVisibleMyVoice.get())) {
                    isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_test_625_sound));
                    isMeVoiceAnima.set(true);
                    // Playback starts only if a recording path exists; an empty path leaves the
                    // icon in its playing state.
                    if (!TextUtils.isEmpty(mChatMessage.getMediaFilePath())) {
                        playAudio(mChatMessage.getMediaFilePath());
                    }
                }
            }
        });

        uc = new UiEvents();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is bound to the application context rather than to an activity.
        mMusicPlayer = new AudioPlayer(Utils.getApp());
    }

    /**
     * 播放音频，并在回调中恢复语音图标状态
     */
    public void playAudio(String filePath) {
        // Guards against calls made before onCreate.
        if (mMusicPlayer == null) return;
        mMusicPlayer.setDataSource(filePath);
        mMusicPlayer.start(AudioManager.STREAM_MUSIC);
        // The listener is attached after start and is shared by both buttons. Start, completion
        // and error all reset both icons, whichever button triggered the playback.
        mMusicPlayer.setOnPlayListener(new OnPlayListener() {

            @Override
            public void onStart() {
                isAiVoiceAnima.set(false);
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onCompletion() {
                isAiVoiceAnima.set(false);
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
            }

            @Override
            public void onError(String message) {
                isAiVoiceAnima.set(false);
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
            }

            @Override
            public void onProgress(long current) {

            }
        });

    }

    /**
     * Expects a non-null message. msgContent must be set before analysisResult runs, because
     * setTextSpannable reads the text from it.
     */
    public void setMessageData(ChatMessage chatMessage) {
        mChatMessage = chatMessage;
        msgContent.set(mChatMessage.getText());
        if (!TextUtils.isEmpty(chatMessage.getGrammarOptimize())) {
            isShowAnimate.set(false);
            grammarDesc.set(chatMessage.getGrammarOptimize());
        } else {
            isShowAnimate.set(true);
            getGrammar(chatMessage);
        }

        if (chatMessage.isAudio()) {
            // Always true at this point, since it is inside the isAudio check.
            isVisibleMyVoice.set(chatMessage.isAudio());

            // A stored evaluator result is parsed again locally instead of running the evaluator a
            // second time.
            if (!TextUtils.isEmpty(chatMessage.getEvaluatorResult())) {
                analysisResult(chatMessage.getEvaluatorResult());
            } else {
                testVoice(chatMessage);
            }
        }

        // The stored grammar score must be an integer string; "85" is posted as 85, while "85.5"
        // throws NumberFormatException and is only logged.
        if (!TextUtils.isEmpty(chatMessage.getGrammarScore())) {
            try {
                uc.grammarScore.setValue(Integer.valueOf(mChatMessage.getGrammarScore()));
            } catch (NumberFormatException e) {
                LogUtils.e(e.getMessage());
            }
        }

    }

    /**
     * 更新MessageRecord
     */
    public void updateMsgRecord(ChatMessage chatMessage) {
        // Persists the changed message; the response is ignored, and the subscription is
        // registered through addSubscribe.
        addSubscribe(model.updateRecord(chatMessage).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResp -> {

        }));
    }

    /**
     * 获取语法错误
     */
    private void getGrammar(ChatMessage chatMessage) {
        String prompt = "\"" + chatMessage.getText() + "\"，" + Utils.getApp().getString(R.string.sentence_optimize_desc);
        addSubscribe(HttpWrapper.chatSession(prompt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageResponse -> {
                    LogUtils.i(messageResponse);
                    List<MessageResponse.ChoicesBean> beans = messageResponse.getChoices();
                    // Only the first message of the first choice is used; an empty response
                    // returns early and leaves the loading animation showing.
                    if (beans.isEmpty()) return;
                    if (beans.get(0).getMessages().isEmpty()) return;
                    MessageResponse.ChoicesBean.MessagesBean bean = beans.get(0).getMessages().get(0);
                    grammarDesc.set(bean.getText());
                    isShowAnimate.set(false);
                    // The text is cached on the message and then persisted, so reopening the
                    // dialog takes the cached branch in setMessageData.
                    chatMessage.setGrammarOptimize(bean.getText());
                    updateMsgRecord(chatMessage);
                }, e -> {
                    // On failure the animation stops and the error message is shown as a toast;
                    // grammarDesc stays empty.
                    isShowAnimate.set(false);
                    toast(e.getMessage());
                }));
    }

    /**
     * 评测
     */
    private void testVoice(ChatMessage chatMessage) {
        // The shared evaluator is given the reference text and the recorded file, so the score
        // measures the recording against the sentence the user meant to say.
        SpeechEvaluator2 mSpeechEvaluator = SpeechEvaluator2.getInstance();
        mSpeechEvaluator.setParams(chatMessage.getText(), chatMessage.getMediaFilePath());
        mSpeechEvaluator.startEvaluate(new SpeechEvaluator2.EvaluatorListener() {
            @Override
            public void onResult(EvaluatorResult result) {
                // A null result is ignored. Otherwise the raw string is parsed, stored on the
                // message, posted through uc.chatMessage so the view gets the updated message, and
                // persisted.
                if (result != null) {
                    analysisResult(result.getResultString());
                    chatMessage.setEvaluatorResult(result.getResultString());
                    uc.chatMessage.setValue(chatMessage);
                    updateMsgRecord(chatMessage);
                }
            }

            @Override
            public void onError(SpeechError e) {
                // A failed evaluation hides the user's voice controls.
                isVisibleMyVoice.set(false);
            }
        });
    }

    /**
     * AI发音
     */
    private void toAiVoice(ChatMessage chatMessage) {
        // The shared synthesizer is given the text and the voice gender from SystemStateJudge; the
        // listener receives the path of the generated audio.
        TtsSynthesizer tts = TtsSynthesizer.getInstance();
        tts.setParams(chatMessage.getText(), SystemStateJudge.getVoiceToneSex());
        tts.setAudioListener(new AudioListener() {
            @Override
            public void onError() {
                TipDialog.show("获取音频失败！");
            }

            @Override
            public void onSuccess(String value) {
                // The returned path is played at once and stored on the message for later taps.
                playAudio(value);
                chatMessage.setAiVoice(value);
            }
        });
    }

    /**
     * 解析评测IseResult对象;IseResult
     */
    private void analysisResult(String result) {
        IseResult.XmlResultBean mIseResultClass;
        // The raw evaluator string goes through ResultWrapper, whose toString is then parsed as
        // JSON into IseResult; the scores are read from xml_result, read_sentence, rec_paper,
        // read_chapter.
        ResultWrapper.ResultBuilder tBuilder = new ResultWrapper.ResultBuilder(result);
        ResultWrapper results = tBuilder.build();
        LogUtils.i(results.getResult());
        mIseResultClass = JsonUtil.fromJson(results.toString(), IseResult.class).getXml_result();
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean readChapter = mIseResultClass.getRead_sentence().getRec_paper().getRead_chapter();
        // Each score is a decimal string parsed as a double and cast, which drops the fraction.
        score_fluency.set((int) Double.parseDouble(readChapter.getFluency_score()));
        score_integrity.set((int) Double.parseDouble(readChapter.getIntegrity_score()));
        score_accuracy.set((int) Double.parseDouble(readChapter.getAccuracy_score()));
        // The total score is posted as a one-shot event rather than stored in a field.
        uc.totalScore.setValue((int) Double.parseDouble(readChapter.getTotal_score()));
        // Calls the overload that extracts the per-word results from the same chapter.
        analysisResult(readChapter);
    }

    /**
     * 解析单词错误
     */
    private void analysisResult(IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean readChapter) {
        //解析JSON
        Object sentences = readChapter.getSentence();
        // The sentence field may hold either a JSON array or a single object, and so may each
        // word's syllables. Each shape is normalised into lists, and the words are collected in
        // reading order.
        List<IseResult.IseWord> allWords = new ArrayList<>();
        // The shape is detected from the first non-blank character of the object's string form:
        // '[' means an array.
        if (sentences.toString().trim().charAt(0) == '[') {//如果是JSONArray对象
            List<IseResult.SentenceBean> sentenceBeans = JsonUtil.fromJsonList(JsonUtil.toJson(sentences), JsonUtil.getListType(IseResult.SentenceBean.class));
            for (IseResult.SentenceBean paragraph : sentenceBeans) {
                // word_count decides the word's shape: "3" means the word field is a list, while
                // "1" (or "0") means a single object. A non-numeric count throws
                // NumberFormatException.
                if (Integer.parseInt(paragraph.getWord_count()) > 1) {
                    List<IseResult.IseWord> wordArray = JsonUtil.fromJsonList(JsonUtil.toJson(paragraph.getWord()), JsonUtil.getListType(IseResult.IseWord.class));
                    wordArray.forEach(word -> {
                        Object syllables = word.getSyll();
                        if (syllables != null) {
                            // A single syllable object is wrapped in a one-element list, so
                            // setTextSpannable can always iterate over getSyllBean.
                            if (syllables.toString().trim().charAt(0) == '[') {
                                List<IseResult.SyllBean> syllBeans = JsonUtil.fromJsonList(JsonUtil.toJson(syllables), JsonUtil.getListType(IseResult.SyllBean.class));
                                word.setSyllBean(syllBeans);
                            } else {
                                // syllables是JSONObject
                                IseResult.SyllBean syll = JsonUtil.fromJson(JsonUtil.toJson(syllables), IseResult.SyllBean.class);
                                List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                                syllBeans.add(syll);
                                word.setSyllBean(syllBeans);
                            }
                            // Only words that carry syllable data are collected; words without it
                            // are neither checked nor highlighted.
                            allWords.add(word);
                        }
                    });
                } else {//如果是JSONObject对象，说明：该段中只有一个词
                    IseResult.IseWord word = JsonUtil.fromJson(JsonUtil.toJson(paragraph.getWord()), IseResult.IseWord.class);
                    Object syllables = word.getSyll();
                    if (syllables != null) {
                        if (syllables.toString().trim().charAt(0) == '[') {
                            List<IseResult.SyllBean> syllBeans = JsonUtil.fromJsonList(JsonUtil.toJson(syllables), JsonUtil.getListType(IseResult.SyllBean.class));
                            word.setSyllBean(syllBeans);
                        } else {
                            // syllables是JSONObject
                            IseResult.SyllBean syll = JsonUtil.fromJson(JsonUtil.toJson(syllables), IseResult.SyllBean.class);
                            List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                            syllBeans.add(syll);
                            word.setSyllBean(syllBeans);
                        }
                        allWords.add(word);
                    }
                }

            }
        } else {
            // sentences是JSONObject
            IseResult.SentenceBean paragraph = JsonUtil.fromJson(JsonUtil.toJson(sentences), IseResult.SentenceBean.class);
            // Same word handling as in the array branch, applied to the one sentence object.
            if (Integer.parseInt(paragraph.getWord_count()) > 1) {
                List<IseResult.IseWord> wordArray = JsonUtil.fromJsonList(JsonUtil.toJson(paragraph.getWord()), JsonUtil.getListType(IseResult.IseWord.class));
                wordArray.forEach(word -> {
                    Object syllables = word.getSyll();
                    if (syllables != null) {
                        if (syllables.toString().trim().charAt(0) == '[') {
                            List<IseResult.SyllBean> syllBeans = JsonUtil.fromJsonList(JsonUtil.toJson(syllables), JsonUtil.getListType(IseResult.SyllBean.class));
                            word.setSyllBean(syllBeans);
                        } else {
                            // syllables是JSONObject
                            IseResult.SyllBean syll = JsonUtil.fromJson(JsonUtil.toJson(syllables), IseResult.SyllBean.class);
                            List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                            syllBeans.add(syll);
                            word.setSyllBean(syllBeans);
                        }
                        allWords.add(word);
                    }
                });
            } else {//如果是JSONObject对象，说明：该段中只有一个词
                IseResult.IseWord word = JsonUtil.fromJson(JsonUtil.toJson(paragraph.getWord()), IseResult.IseWord.class);
                Object syllables = word.getSyll();
                if (syllables != null) {
                    if (syllables.toString().trim().charAt(0) == '[') {
                        List<IseResult.SyllBean> syllBeans = JsonUtil.fromJsonList(JsonUtil.toJson(syllables), JsonUtil.getListType(IseResult.SyllBean.class));
                        word.setSyllBean(syllBeans);
                    } else {
                        // syllables是JSONObject
                        IseResult.SyllBean syll = JsonUtil.fromJson(JsonUtil.toJson(syllables), IseResult.SyllBean.class);
                        List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                        syllBeans.add(syll);
                        word.setSyllBean(syllBeans);
                    }
                    allWords.add(word);
                }
            }
        }
        // Words are passed on in reading order, which setTextSpannable relies on for its forward
        // search.
        setTextSpannable(allWords);
    }

    /**
     * 设置TEXT Spannable
     */
    private void setTextSpannable(List<IseResult.IseWord> allWords) {
        // Spans are applied to a copy of the original text, while the search runs on a lowercase
        // copy so that matching ignores case.
        SpannableStringBuilder spannable = new SpannableStringBuilder(msgContent.get());
        int textIndex = 0;
        String text = msgContent.get().toLowerCase();
        for (IseResult.IseWord word : allWords) {
            List<IseResult.SyllBean> syllables = word.getSyllBean();
            // A dp_message other than "0" marks the word as an error directly. With "0", the word
            // is an error if any syllable's serr_msg is not "0".
            if ("0".equals(word.getDp_message())) {
                for (IseResult.SyllBean syll : syllables) {
                    if (!"0".equals(syll.getSerr_msg())) {
                        word.setError(true);
                        break;
                    }
                }
            } else {
                //单词发音有误，将该词标红
                word.setError(true);
            }

            if (word.isError()) {
                String wordContent = word.getContent();
                highLightTextList.add(wordContent);
                // Searching from textIndex maps repeated words to successive occurrences; in "i
                // see i" with both "i"s wrong, the first match is at 0 (textIndex becomes 1) and
                // the second search finds 6.
                int index = text.indexOf(wordContent, textIndex);
                // A word that is not found is still added to highLightTextList, but it gets no
                // span and textIndex does not move.
                if (index != -1) {
                    LogUtils.i("index=" + index);
                    textIndex = index + wordContent.length();
                    LogUtils.i("textIndex=" + textIndex);
                    // The red span covers the found word, from index up to textIndex.
                    spannable.setSpan(new ForegroundColorSpan(Utils.getApp().getColor(R.color.redTarget)), index, textIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
    }

    /**
     * One-shot events observed by the dialog: the total evaluation score, the stored grammar
     * score, and the message after evaluation updates it.
     */
    public static class UiEvents {
        public SingleLiveEvent<Integer> totalScore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> grammarScore = new SingleLiveEvent<>();
        public SingleLiveEvent<ChatMessage> chatMessage = new SingleLiveEvent<>();
    }

    /**
     * Commands bound from the layout and assigned in the constructor; they are null until the
     * constructor body has run.
     */
    public BindingCommand<String> onDynamicTextWordCommand;
    public BindingCommand<Void> closeClick;
    public BindingCommand<Void> spokenAiClick;
    public BindingCommand<Void> spokenMyClick;

}
