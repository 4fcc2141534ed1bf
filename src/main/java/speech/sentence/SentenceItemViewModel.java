/*
 * Drives one sentence row: it plays the sentence as synthesized speech, forwards recording
 * requests to the host SentenceViewModel, scores a recorded file through the shared
 * SpeechEvaluator2 instance and marks the misread words of the sentence in red. The host owns
 * playback and recording, and this item hands it an audio path together with itself. Evaluation
 * runs startEvaluation, then handleEvaluation, parseResult and highlightErrors, which publishes
 * highlightedText and isResultReady to the bound layout. inputText holds the last evaluated file
 * path, so playSentenceCommand does nothing until evaluateInput has run.
 */
package speech.sentence;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.kongzue.dialogx.dialogs.TipDialog;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.entity.IseResult;
import en.ai.libcoremodel.entity.SentenceBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.sentence.SentenceViewModel;
import en.ai.spokenenglishtalk.ui.dialog.word.WordDialog;

import java.util.ArrayList;
import java.util.List;

import command.Action;
import command.BindingCommand;
import command.ValueCallback;

import listener.AudioListener;

import util.JsonUtil;

import speech.SpeechEvaluator2;
import speech.TtsSynthesizer;

import xml.ResultWrapper;

public class SentenceItemViewModel extends MultiItemViewModel<SentenceViewModel> {
    /** 记录控件进入录音状态的标识 */
    public boolean hasRecorded;
    /** 从录入页面输入的值 */
    public String inputText;
    /** 该Item的数据 */
    public SentenceBean sentenceBean;

    /** 录音机图标 */
    public ObservableField<Drawable> recordIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.iat_record));
    /** 播放状态图标 */
    public ObservableField<Drawable> playingIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_playing));
    /** 控制播放状态图标显示 */
    public ObservableField<Boolean> isPlaying = new ObservableField<>(false);
    /** 句子的数据实例 */
    public ObservableField<SentenceBean> sentence = new ObservableField<>();
    /** 开始录音之前的状态图标 */
    public ObservableField<Drawable> statusIcon =new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_draft));
    /** 开始录音之前的提示文本 */
    public ObservableField<String> hintText = new ObservableField<>(Utils.getApp().getString(R.string.hint_to_start_recording));
    /** 控制内容控件的展开与折叠 */
    public ObservableField<Boolean> isExpanded = new ObservableField<>(false);
    /** 控制展示结果 */
    public ObservableField<Boolean> isResultReady = new ObservableField<>(false);
    /** 测评结果处理的字符串 */
    public ObservableField<SpannableStringBuilder> highlightedText = new ObservableField<>();
    /** 正在播放句子的标识 */
    public ObservableField<Boolean> isSpeakingWord  = new ObservableField<>(false);
    /** 使内容区域展开与收起 */
    public BindingCommand<Void> toggleCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Collapsing only clears the flag, while expanding also passes this item to the host's
            // setPosition.
            if(Boolean.TRUE.equals(isExpanded.get())){
                isExpanded.set(false);
            }else {
                isExpanded.set(true);
                ((SentenceViewModel) getHostForToggle(SentenceItemViewModel.this)).setPosition(SentenceItemViewModel.this);
            }
        }
    });
    /** 提示播放音频 */
    public BindingCommand<Void> playCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // isPlaying is raised before synthesis starts and is cleared by resetIcons or when synthesis fails.
            isPlaying.set(true);
            // The sentence text itself, not a URL, is passed as audioUrl, and fetchAndPlay hands
            // it to speech synthesis.
            playSentenceAudio(SentenceItemViewModel.this,getSentenceBean(SentenceItemViewModel.this).getSentence()); // 播放提示音
        }
    });
    /** 点击录音按钮 */
    public BindingCommand<Void> recordCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Without record permission the host's applyVoicePermission is called. With permission
            // its checkRecodeAudioPermission is called instead, and both receive this item.
            if(!SystemStateJudge.getRecordPermission()){ // 判断权限
                //没有权限
                ((SentenceViewModel) getHostForPermission(SentenceItemViewModel.this)).applyVoicePermission(SentenceItemViewModel.this);
            }else {
                //已有权限
                ((SentenceViewModel) getHostForRecord(SentenceItemViewModel.this)).checkRecodeAudioPermission(SentenceItemViewModel.this);
            }
        }
    });
    /** 点击句子中的单词提示发音 */
    public BindingCommand<String> wordClickCommand = new BindingCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String word) {
            // isSpeakingWord stays false while the word dialog is open and turns true again
            // through markSpeakingWord once the dialog is dismissed.
            isSpeakingWord.set(false);
            WordDialog dialog = WordDialog.newInstance(word, "en");
            // The dialog is attached to whatever activity ActivityUtils reports as topmost at the
            // moment of the click.
            dialog.init(ActivityUtils.getTopActivity());
            dialog.show();
            dialog.setDismissListener(()->{
                markSpeakingWord();
            });
        }

        private void markSpeakingWord(){
            isSpeakingWord.set(true);
        }
    });
    /** 播放录音句子 */
    public BindingCommand playSentenceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // inputText is the file path stored by evaluateInput, and while it is null or empty a
            // click does nothing. A click flags the item as recorded, so resetIcons later restores
            // the record icon, and then the host plays that file.
            if(!TextUtils.isEmpty(getInputText(SentenceItemViewModel.this))){
                setHasRecorded(SentenceItemViewModel.this,true);
                recordIcon.set(Utils.getApp().getDrawable(R.drawable.ic_mic));
                //播放录音文件
                ((SentenceViewModel) getHostForPlayback(SentenceItemViewModel.this)).playVoice(getInputText(SentenceItemViewModel.this),SentenceItemViewModel.this);
            }
        }
    });

    public SentenceItemViewModel(@NonNull SentenceViewModel viewModel, SentenceBean sentenceBean) {
        super(viewModel);
        // Both the field and the observable are filled before any command on this item can run.
        setSentence(sentenceBean);
    }
    /**
     * 处理语音评估的结果
     * @param result
     */
    public final void parseResult(IseResult result) {

        // 存储所有需要高亮的IseWord
        List<IseResult.IseWord> addList = new ArrayList<>();

        // 解析所有单词
        Object obj = result.getXml_result().getRead_sentence().getRec_paper().getRead_chapter().getSentence();
        // The sentence node can be a JSON array of sentence entries or a single object. The first
        // non-blank character of its string form, '[' or not, picks the branch.
        if (obj.toString().trim().charAt(0) == '[') {
            //数组
            List<IseResult.SentenceBean> sentenceBeans = JsonUtil.fromJsonByType(JsonUtil.toJson(obj), JsonUtil.getListType(IseResult.SentenceBean.class));
            for (IseResult.SentenceBean sentenceBean : sentenceBeans) {
                // word_count arrives as a string, and a non-numeric value makes parseInt throw
                // NumberFormatException. A count of 2 or more reads the word node as a list, and a
                // count of 1 or less reads it as one object. For example "3" takes the list path
                // and "1" the single-word path.
                int wordCount = Integer.parseInt(sentenceBean.getWord_count()); // 取得词数
                if (wordCount > 1) {
                    List<IseResult.IseWord> wordBeans = JsonUtil.fromJsonByType(JsonUtil.toJson(sentenceBean.getWord()), JsonUtil.getListType(IseResult.IseWord.class));
                    wordBeans.forEach(iseWord->{
                        // collectWord appends a word only when it has a syll node, so words
                        // without one never reach highlightErrors in this branch.
                        collectWord(addList,iseWord);
                    });
                } else {
                    IseResult.IseWord wordBean = JsonUtil.fromJson(JsonUtil.toJson(sentenceBean.getWord()), IseResult.IseWord.class);
                    //此处也需要添加一次
                    addList.add(wordBean);
                    // A lone word is added whether or not it has syllables. Its syll node, list or
                    // object, is then turned into a List<SyllBean> the same way collectWord does
                    // it.
                    Object syll = wordBean.getSyll();
                    if (syll != null) {
                        if (syll.toString().trim().charAt(0) == '[') {
                            List<IseResult.SyllBean> syllBeans = JsonUtil.fromJsonByType(JsonUtil.toJson(syll), JsonUtil.getListType(IseResult.SyllBean.class));
                            wordBean.setSyllBean(syllBeans);
                        } else {
                            IseResult.SyllBean syllBean = JsonUtil.fromJson(JsonUtil.toJson(syll), IseResult.SyllBean.class);
                            List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                            syllBeans.add(syllBean);
                            wordBean.setSyllBean(syllBeans);
                        }
                    }

                }
            }
        } else {
            //对象
            IseResult.SentenceBean sentenceBean = JsonUtil.fromJson(JsonUtil.toJson(obj), IseResult.SentenceBean.class);
            // Same word-count rule as the array branch, applied to the single sentence object.
            int wordCount2 = Integer.parseInt(sentenceBean.getWord_count()); // 取得词数
            if (wordCount2 > 1) {
                List<IseResult.IseWord> wordBeans = JsonUtil.fromJsonByType(JsonUtil.toJson(sentenceBean.getWord()), JsonUtil.getListType(IseResult.IseWord.class));
                wordBeans.forEach(iseWord->{
                    // collectWordOfGroup works like collectWord, so words without a syll node are
                    // left out here too.
                    collectWordOfGroup(addList,iseWord);
                });
            } else {
                IseResult.IseWord wordBean2 = JsonUtil.fromJson(JsonUtil.toJson(sentenceBean.getWord()), IseResult.IseWord.class);
                //此处也需要添加一次
                addList.add(wordBean2);
                Object syll2 = wordBean2.getSyll();
                if (syll2 != null) {
                    if (syll2.toString().trim().charAt(0) == '[') {
                        List<IseResult.SyllBean> syllBeans2 = JsonUtil.fromJsonByType(JsonUtil.toJson(syll2), JsonUtil.getListType(IseResult.SyllBean.class));
                        wordBean2.setSyllBean(syllBeans2);
                    } else {
                        IseResult.SyllBean syllBean2 = JsonUtil.fromJson(JsonUtil.toJson(syll2), IseResult.SyllBean.class);
                        List<IseResult.SyllBean> syllBeans2 = new ArrayList<>();
                        syllBeans2.add(syllBean2);
                        wordBean2.setSyllBean(syllBeans2);
                    }
                }

            }
        }
        // 高亮错误
        highlightErrors(addList);
    }

    /**
     * 给sentence赋值
     * @param sentenceBean
     */
    public final void setSentence(SentenceBean sentenceBean){
        // Both copies stay in step: sentenceBean is read by evaluation and highlighting, and
        // sentence drives the binding.
        this.sentenceBean = sentenceBean;
        sentence.set(sentenceBean);
    }

    /**
     * 给列表采集数据
     * @param addList
     * @param iseWord
     */
    public static void collectWordOfGroup(List<IseResult.IseWord> addList, IseResult.IseWord iseWord) {
        // An array string is parsed as a list of syllables, and a single object is wrapped in a
        // one-element list. The word is appended to addList only after that, and only when syll is
        // non-null.
        Object syll = iseWord.getSyll();
        if (syll != null) {
            if (syll.toString().trim().charAt(0) == '[') {
                List<IseResult.SyllBean> syllBeans = JsonUtil.fromJsonByType(JsonUtil.toJson(syll), JsonUtil.getListType(IseResult.SyllBean.class));
                iseWord.setSyllBean(syllBeans);
            } else {
                IseResult.SyllBean syllBean = JsonUtil.fromJson(JsonUtil.toJson(syll), IseResult.SyllBean.class);
                List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                syllBeans.add(syllBean);
                iseWord.setSyllBean(syllBeans);
            }
            addList.add(iseWord);
        }
    }

    /**
     * 给列表采集数据
     * @param addList
     * @param iseWord
     */
    public static void collectWord(List<IseResult.IseWord> addList, IseResult.IseWord iseWord) {
        // Same steps as collectWordOfGroup, with the same rule that a word without syll is not
        // appended.
        Object syll2 = iseWord.getSyll();
        if (syll2 != null) {
            if (syll2.toString().trim().charAt(0) == '[') {
                List<IseResult.SyllBean> syllBeans2 = JsonUtil.fromJsonByType(JsonUtil.toJson(syll2), JsonUtil.getListType(IseResult.SyllBean.class));
                iseWord.setSyllBean(syllBeans2);
            } else {
                IseResult.SyllBean syllBean2 = JsonUtil.fromJson(JsonUtil.toJson(syll2), IseResult.SyllBean.class);
                List<IseResult.SyllBean> syllBeans2 = new ArrayList<>();
                syllBeans2.add(syllBean2);
                iseWord.setSyllBean(syllBeans2);
            }
            addList.add(iseWord);
        }
    }

    /**
     * 播放句子
     * @param itemViewModel
     * @param audioUrl
     */
    public static void playSentenceAudio(SentenceItemViewModel itemViewModel,String audioUrl) {
        // Delegates to fetchAndPlay on the given item, which synthesizes audioUrl as text rather
        // than downloading it.
        itemViewModel.fetchAndPlay(audioUrl);
    }

    /**
     * 重置状态
     */
    public void resetToggle() {
        // Only an expanded item is collapsed and has its icons reset. A collapsed item is left
        // untouched.
        if (Boolean.TRUE.equals(isExpanded.get())) {
            isExpanded.set(false);
            resetIcons();
        }
    }

    /**
     * 重置图标
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void resetIcons() {
        // The record icon is restored only when playSentenceCommand has set hasRecorded and
        // switched the icon to the mic. hasRecorded itself is not cleared here.
        if (hasRecorded) {
            recordIcon.set(Utils.getApp().getDrawable(R.drawable.iat_record));
        }
        // The playing icon is restored and isPlaying cleared only when a play was in progress.
        if (Boolean.TRUE.equals(isPlaying.get())) {
            playingIcon.set(Utils.getApp().getDrawable(R.drawable.ic_playing));
            isPlaying.set(false);
        }
    }

    /**
     * 句子测评
     */
    public final void startEvaluation(String filePath) {
        // The evaluator is a shared instance, so setSource binds this sentence's text and the
        // recorded file just before start on every call.
        SpeechEvaluator2 speechEvaluator2 = SpeechEvaluator2.getInstance();
        speechEvaluator2.setSource(sentenceBean.getSentence(), filePath);
        speechEvaluator2.start(new SpeechEvaluator2.EvaluatorListener() {
            @Override
            public void onResult(EvaluatorResult result) {
                // A null result is ignored: nothing is parsed and isResultReady keeps its value.
                if (null != result) {
                    // The raw result string is wrapped by ResultWrapper, and its toString output
                    // is parsed as JSON into IseResult.
                    ResultWrapper resultWrapper = new ResultWrapper.ResultBuilder(result.getResultString())
                            .build();
                    //输出日志
                    LogUtils.d(resultWrapper.getText());
                    //解析测评结果
                    IseResult iseResult = JsonUtil.fromJson(resultWrapper.toString(), IseResult.class);

                    //展示测评结果
                    isResultReady.set(true);
                    // isResultReady is raised before parsing, and highlightErrors raises it again
                    // once highlightedText is set.
                    handleEvaluation(SentenceItemViewModel.this,iseResult);
                }
            }

            @Override
            public void onError(SpeechError e) {
                // On error only a tip dialog appears, and isResultReady and highlightedText keep
                // their earlier values.
                TipDialog.show("测评失败！");
            }
        });
    }

    /**
     * 开始测评
     * @param filePath
     */
    public void evaluateInput(String filePath) {
        // The path is stored in inputText before evaluation starts, so playSentenceCommand can
        // replay the same recording.
        inputText = filePath;
        startEvaluation(filePath);
    }

    public static void handleEvaluation(SentenceItemViewModel itemViewModel, IseResult iseResult) {
        itemViewModel.parseResult(iseResult);
    }

    public static SentenceBean getSentenceBean(SentenceItemViewModel itemViewModel){
        return itemViewModel.sentenceBean;
    }

    public static String getInputText(SentenceItemViewModel itemViewModel){
        return itemViewModel.inputText;
    }

    public static void setHasRecorded(SentenceItemViewModel itemViewModel,boolean hasRecorded){
        itemViewModel.hasRecorded = hasRecorded;
    }

    /**
     * Each getHostFor* helper returns the same host view model, and callers cast it to
     * SentenceViewModel.
     */
    public static BaseViewModel getHostForToggle(SentenceItemViewModel itemViewModel){
        return itemViewModel.viewModel;
    }

    public static BaseViewModel getHostForPlay(SentenceItemViewModel itemViewModel){
        return itemViewModel.viewModel;
    }

    public static BaseViewModel getHostForPermission(SentenceItemViewModel itemViewModel){
        return itemViewModel.viewModel;
    }

    public static BaseViewModel getHostForRecord(SentenceItemViewModel itemViewModel){
        return itemViewModel.viewModel;
    }

    public static BaseViewModel getHostForPlayback(SentenceItemViewModel itemViewModel){
        return itemViewModel.viewModel;
    }

    /**
     * 高亮错误
     *
     * @param addList
     */
    public final void highlightErrors(List<IseResult.IseWord> addList) {
        // Matching runs on a lower-cased copy of the sentence, and the indices found there are
        // applied as spans to the original text.
        String sentence = sentenceBean.getSentence();  // 原句
        SpannableStringBuilder spannable = new SpannableStringBuilder(sentence);

        // 规范化原句用于匹配
        String lowerSentence = sentence.toLowerCase();

        // lastIndex moves the search forward past each marked word, so a repeated word marks its
        // next occurrence instead of the first one again.
        int lastIndex = 0; // 保存上一次找到的索引

        for (IseResult.IseWord iseWord : addList) {
            // 取得所有音节信息
            List<IseResult.SyllBean> syllBeans = iseWord.getSyllBean();
            LogUtils.d(iseWord.getContent()+":"+iseWord.getDp_message());
            // A word counts as wrong when dp_message is anything but "0". A word with dp_message
            // "0" is still wrong when any syllable's serr_msg is not "0", and the first such
            // syllable is enough, hence the break.
            if ("0".equals(iseWord.getDp_message())) { // 无误
                for (IseResult.SyllBean syllBean : syllBeans) {
                    LogUtils.d(iseWord.getContent()+":"+syllBean.getSerr_msg());
                    if (!"0".equals(syllBean.getSerr_msg())) {// 有误
                        // 标记错误
                        iseWord.setError(true);
                        break;
                    }
                }
            } else {
                iseWord.setError(true);
            }

            if (iseWord.isError()) {
                String word = iseWord.getContent(); // 单词
                LogUtils.d(word);

                int start = lowerSentence.indexOf(word, lastIndex);

                if (start != -1) {
                    int end = start + word.length();
                    // 在原句中为该单词添加颜色
                    spannable.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    lastIndex = end;  // 更新上次找到的位置
                }
            }
        }
        // A fresh builder is published on each evaluation, so marks from an earlier attempt do not
        // carry over.
        highlightedText.set(spannable);
        isResultReady.set(true);
    }

    /**
     * 合成并播放句子音频
     */
    public final void fetchAndPlay(String audioUrl) {
        // 合成音频
        TtsSynthesizer tts = TtsSynthesizer.getInstance();
        // 合成文字并播放
        tts.synthesize(audioUrl, SystemStateJudge.getVoiceToneSex()); // 合成
        // The voice comes from getVoiceToneSex. On success the host's playVoice receives the
        // synthesized file; failure goes to TipDialog.show and clears isPlaying.
        tts.setListener(new AudioListener() {
            @Override
            public void onFailure() {
                isPlaying.set(false);
                TipDialog.show("获取音频失败！");
            }

            @Override
            public void onSuccess(String filePath) {
                //回调播放音频
                ((SentenceViewModel) getHostForPlay(SentenceItemViewModel.this)).playVoice(filePath,SentenceItemViewModel.this);
            }
        });
    }
}
