/*
 * Drives the word-lookup screen: setData splits a sentence into tappable word items, setPosition
 * highlights one and calls lookTranslateWord, and the shared TranslateManager reports back through
 * a callback to setTranslateData, which stores the result in mTranslate and fills the phonetics
 * and explanation list. The click commands all read mTranslate, so they do nothing until a first
 * result arrives; three of them play its speech URLs through one AudioPlayer and one opens its web
 * URL. Playback indicators are switched on by the clicks and reset by the player listener, and the
 * player lives from onCreate until onCleared stops it.
 */
package en.ai.spokenenglishtalk.ui.activity.word;

import static android.media.AudioManager.STREAM_MUSIC;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import translate.TranslateManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.entity.TranslateBean;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.web.WebActivity;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import util.JsonUtil;

import wordlook.ExplainItemViewModel;
import wordlook.WordLookItemViewModel;

import command.Action;
import command.BindingCommand;

import listener.OnPlayListener;
import listener.TranslateCallback;

public class LookWordViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Index of the selected word in observableList, or -1 when none; setPosition compares against
     * it to tell a new selection from a repeat tap.
     */
    private int position = -1;

    private AudioPlayer mMusicPlayer;
    public ObservableField<String> usPhonetic = new ObservableField<>();
    public ObservableField<String> ukPhonetic = new ObservableField<>();
    /**
     * Set from the parsed JSON of each result in setTranslateData; it keeps its old value when
     * that JSON does not parse.
     */
    public ObservableField<Boolean> isWord = new ObservableField<Boolean>(false);

    public ObservableList<WordLookItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<WordLookItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_word_look);
    });

    public ObservableList<ExplainItemViewModel> observableExplainList = new ObservableArrayList<>();
    public ItemBinding<ExplainItemViewModel> itemExplainBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_word_explain);
    });

    public ObservableField<String> word = new ObservableField<>();
    /*默认英语*/
    public ObservableField<Boolean> isEnglish = new ObservableField<Boolean>(true);


    /**
     * Latest lookup result; null until the first callback, then replaced each time a result
     * arrives.
     */
    private SpeechTranslateHelper.Translate mTranslate;


    /**
     * Each accent has an icon and a flag; the clicks switch the icon to the animated drawable and
     * the player listener switches both back.
     */
    public ObservableField<Drawable> isUkVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<Boolean>(false);

    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<Boolean>(false);


    /**
     * 美音播放
     */
    public BindingCommand<Void> usPhoneticVoiceClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Plays only when a result exists and its US speech URL is non-empty; otherwise the
            // tap is ignored.
            if (mTranslate != null) {
                if (!TextUtils.isEmpty(mTranslate.getUsSpeakUrl())) {
                    isUsVoiceAnima.set(true);
                    isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_anima_blue));
                    toPlayVoice(mTranslate.getUsSpeakUrl());
                }
            }
        }
    });

    /**
     * 英式发音播放
     */
    public BindingCommand<Void> ukPhoneticVoiceClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (mTranslate != null) {
                if (!TextUtils.isEmpty(mTranslate.getUkSpeakUrl())) {
                    isUkVoiceAnima.set(true);
                    isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_anima_blue));
                    toPlayVoice(mTranslate.getUkSpeakUrl());
                }
            }
        }
    });

    /**
     * 发音播放
     */
    public BindingCommand speckWordClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (mTranslate != null) {
                // Uses the general speech URL but drives the US indicators, so the US icon
                // animates for this button.
                if (!TextUtils.isEmpty(mTranslate.getSpeakUrl())) {
                    isUsVoiceAnima.set(true);
                    isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_anima_blue));
                    toPlayVoice(mTranslate.getSpeakUrl());
                }
            }
        }
    });

    /**
     * 查看完整释义
     */
    public BindingCommand lookFullParaphraseClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Opens the result's web page with an empty title.
            if (mTranslate != null) {
                WebActivity.launch("", mTranslate.getWebUrl());
            }
        }
    });

    public LookWordViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Source language taken from setData and passed to every lookup; null until setData runs.
     */
    private String mLanaguage;

    public void lookTranslateWord(String word) {
        this.word.set(word);
        TranslateManager translate = TranslateManager.getInstance();
        LogUtils.i("mLanaguage="+mLanaguage);
        // The callback is set on the shared singleton, so each lookup replaces any listener set
        // before it; a failure leaves the previous result on screen.
        translate.translate(word, mLanaguage, TranslateManager.TARGET_LANGUAGE);
        translate.setCallback(new TranslateCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onResult(SpeechTranslateHelper.Translate tran) {
                if (tran != null) {
                    setTranslateData(tran);
                }
            }

        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // toPlayVoice uses this player, so onCreate must have run before any voice click.
        mMusicPlayer = new AudioPlayer(Utils.getApp());
        setTitleText(Utils.getApp().getString(R.string.translation_word));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
        }
    }

    /**
     * 转换单词
     *
     * @param sentence 句子
     */
    public void setData(String sentence, String language) {
        //单词拆解
        this.mLanaguage=language;
        // language must be non-null; TranslateManager.ENGLISH makes isEnglish true. The sentence
        // is split on single spaces, so "Hello  world" gives Hello, an empty word and world.
        isEnglish.set(language.equals(TranslateManager.ENGLISH));
        String[] words = sentence.trim().split(" ");
        for (String word : words) {
            observableList.add(new WordLookItemViewModel(this, word));
        }
        // Selecting index 0 highlights the first word and starts its lookup right away.
        if (!observableList.isEmpty()){
            setPosition(0);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {
        // 选中的单词
        if (position != this.position) {
            // Only for a new index: the chosen item turns blue, every other item is reset to gray,
            // then its trimmed word is looked up.
            WordLookItemViewModel itemViewModel = observableList.get(position);
            itemViewModel.icon.set(Utils.getApp().getDrawable(R.drawable.ic_bg_white_xuanzhong_4c));
            itemViewModel.color.set(Utils.getApp().getColor(R.color.colorMainBlue));
            for (WordLookItemViewModel viewModel : observableList) {
                if (viewModel != itemViewModel) {
                    viewModel.icon.set(Utils.getApp().getDrawable(R.drawable.ic_bg_white_4d));
                    viewModel.color.set(Utils.getApp().getColor(R.color.colorMainGray));
                }

            }
            lookTranslateWord(itemViewModel.getWord().trim());
        } else {
            // Tapping the selected word again keeps its highlight but stores -1, so a third tap
            // looks it up again; taps on index 2, 2, 2 translate, clear, then translate.
            position = -1;
        }

        this.position = position;
    }
    /**
     * 查看更多解释: a tapped explanation opens the full paraphrase page of the current word.
     */
    public void setExplainPosition(int i) {
        // The index is ignored: any explanation row opens the same page, and nothing opens before
        // a result with a non-empty web URL.
        if (mTranslate == null || TextUtils.isEmpty(mTranslate.getWebUrl())) return;
        WebActivity.launch("", mTranslate.getWebUrl());
    }

    private void setTranslateData(SpeechTranslateHelper.Translate tran) {
        // The explanation list is cleared and mTranslate replaced before the list is rebuilt from
        // this result.
        TranslateBean bean = JsonUtil.fromJson(tran.getJson(), TranslateBean.class);
        if (bean!=null){
            isWord.set(bean.isIsWord());
        }
        LogUtils.i(tran.toString());
        observableExplainList.clear();
        mTranslate = tran;
        // A phonetic such as həˈləʊ is shown as [həˈləʊ]; an empty one leaves the field's earlier
        // text in place.
        if (!TextUtils.isEmpty(tran.getUkPhonetic())) {
            ukPhonetic.set("[" + tran.getUkPhonetic() + "]");
        }
        if (!TextUtils.isEmpty(tran.getUsPhonetic())) {
            usPhonetic.set("[" + tran.getUsPhonetic() + "]");
        }
        /*如果不是英文，就先显示第一个翻译*/
        if (!"en".equals(tran.getFrom())&&!tran.getTranslations().isEmpty()){
            observableExplainList.add(new ExplainItemViewModel(this,tran.getTranslations().get(0)));
        }
        if (tran.getExplains() != null) {
            for (String value : tran.getExplains()) {
                observableExplainList.add(new ExplainItemViewModel(this, value));
            }
        }

    }

    private void toPlayVoice(String url) {
        // Each call reuses the same player with a new source and attaches a new listener,
        // replacing the earlier one.
        mMusicPlayer.setDataSource(url);
        mMusicPlayer.start(STREAM_MUSIC);
        mMusicPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onStart() { }

            @Override
            public void onStop() {
                // Stop, error and completion each reset both accents, whichever one was playing.
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }

            @Override
            public void onProgress(long position) {

            }

            @Override
            public void onError(String msg) {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }

            @Override
            public void onCompletion() {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }
        });
    }
}
