/*
 * Backs the word dialog. setWord starts a translation lookup through TranslateManager and an HTTP
 * check of whether the word is already collected. The translation callback stores the result in
 * mTranslate, fills the phonetic fields and observableExplainList, and plays the pronunciation
 * automatically. The bound commands play audio, open the web explanation, close the dialog or
 * toggle collection. Every command except close and collect-removal returns early while mTranslate
 * is null, so they do nothing until a lookup succeeds. All playback goes through the one
 * mAudioPlayer created in onCreate.
 */
package en.ai.spokenenglishtalk.ui.dialog.word;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import translate.TranslateManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.TranslateBean;
import en.ai.libcoremodel.entity.WordBean;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.web.WebActivity;

import explaindialog.ExplainDialogViewModel;

import listener.OnPlayListener;
import listener.TranslateCallback;

import org.json.JSONObject;

import command.Action;
import command.BindingCommand;

import rx.RxSchedulers;

import util.JsonUtil;

public class WordViewModel extends BaseViewModel<DataRepository> {

    /**
     * One player shared by every playback; each toPlayVoice call replaces its data source and
     * listener.
     */
    private AudioPlayer mAudioPlayer;
    /**
     * The last lookup result, null until onResult delivers one, which is why the commands check it
     * first.
     */
    private SpeechTranslateHelper.Translate mTranslate;
    private int position = -1;
    /**
     * The parsed JSON form of the last result, updated only when JsonUtil returns a non-null bean.
     */
    private TranslateBean mWordBean;
    private String mFromLanguage;
    /**
     * Set from the server check and by the collect calls, and read by collectClick to choose
     * between adding and removing. It starts false until checkCollect answers.
     */
    private boolean isCollect;

    /**
     * True only when the source language equals TranslateManager.ENGLISH.
     */
    public ObservableField<Boolean> isEnglish = new ObservableField<>(false);
    public ObservableField<Boolean> isWord = new ObservableField<>(false);
    public ObservableField<String> word = new ObservableField<>();
    public ObservableField<String> usPhonetic = new ObservableField<>();
    public ObservableField<String> ukPhonetic = new ObservableField<>();
    /**
     * Switched between ic_collect and ic_collect_not to match isCollect.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> collectImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_collect_not));
    /**
     * Each speaker icon switches to voiceing while its audio plays. Every player listener event
     * that resets them puts both icons back to voice and both animation flags back to false,
     * whichever one was playing.
     */
    public ObservableField<Drawable> isUkVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.voice));
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<>(false);
    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.voice));
    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>(false);


    public BindingCommand<Void> closeClick = new BindingCommand<>(() -> {
        // The view model closes the dialog by firing the base class's dialog-fragment event,
        // without holding a reference to the fragment.
        getUc().getDialogFragmentEvent().call();
    });

    public BindingCommand<Void> collectClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Adds the word when it is not collected and removes it otherwise; isCollect flips
            // only after the server call succeeds.
            if (!isCollect) {
                collectWord();
            } else {
                cancelCollectWord();
            }

        }
    });

    public BindingCommand speckWordClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Plays the default speak URL but animates the US speaker, since there is no separate
            // icon for it.
            if (mTranslate == null || TextUtils.isEmpty(mTranslate.getSpeakUrl()))return;
            isUsVoiceAnima.set(true);
            isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voiceing));
            toPlayVoice(mTranslate.getSpeakUrl());
        }
    });

    public BindingCommand<Void> usPhoneticVoiceClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (mTranslate == null)return;
            // The URL is logged before the empty check, so empty values appear in the log too.
            LogUtils.i(mTranslate.getUsSpeakUrl());
            if (TextUtils.isEmpty(mTranslate.getUsSpeakUrl()))return;
            isUsVoiceAnima.set(true);
            isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voiceing));
            toPlayVoice(mTranslate.getUsSpeakUrl());
        }
    });
    public BindingCommand<Void> ukPhoneticVoiceClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (mTranslate == null)return;
            LogUtils.i(mTranslate.getUkSpeakUrl());
            // With an empty UK URL nothing is animated, so the icon cannot get stuck in the
            // playing state.
            if (TextUtils.isEmpty(mTranslate.getUkSpeakUrl()))return;
            isUkVoiceAnima.set(true);
            isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voiceing));
            toPlayVoice( mTranslate.getUkSpeakUrl());
        }
    });

    public BindingCommand lookFullParaphraseClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (mTranslate == null)return;
            // Opens the lookup's web page with an empty title.
            WebActivity.launch("", mTranslate.getWebUrl());
        }
    });

    public WordViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    public void setWord(String word, String fromLanguage) {
        // mFromLanguage must be set before lookTranslateWord, because that method reads it when
        // building the query.
        isEnglish.set(fromLanguage.equals(TranslateManager.ENGLISH));
        mFromLanguage = fromLanguage;
        this.word.set(word);
        lookTranslateWord(word);
        checkCollect(word);
    }

    /**
     * 查词
     */
    public void lookTranslateWord(String word) {
        LogUtils.i("word=" + word);
        TranslateManager lookWord = TranslateManager.getInstance();
        // The query always targets TranslateManager.TARGET_LANGUAGE, whatever the source language.
        lookWord.setQuery(word, mFromLanguage, TranslateManager.TARGET_LANGUAGE);
        lookWord.translate(new TranslateCallback() {
            @Override
            public void onFailure() {

            }
            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                // A null result is ignored and the previous data stays on screen.
                if (translate != null) setTranslateData(translate);
            }
        });
    }

    /*
    检查是否被收藏。
     */
    private void checkCollect(String word) {
        // There is no observeOn, so the success handler runs on an io scheduler thread.
        addSubscribe(HttpWrapper.collectWordCheck(word)
                .subscribeOn(RxSchedulers.io())
                .subscribe(s -> {
                    LogUtils.i(s);
                    // Expects a JSON reply with a boolean "data" field. For example, {"data":true}
                    // sets isCollect to true and shows ic_collect.
                    JSONObject jsonObject = new JSONObject(s);
                    isCollect = jsonObject.getBoolean("data");
                    LogUtils.i(isCollect);
                    collectImage.set(isCollect ? Utils.getApp().getDrawable(R.drawable.ic_collect) : Utils.getApp().getDrawable(R.drawable.ic_collect_not));
                }, throwable -> {
                }));
    }

    /**
     * 设置数据
     */
    private void setTranslateData(SpeechTranslateHelper.Translate translate) {
        TranslateBean translateBean = JsonUtil.fromJson(translate.getJson(), TranslateBean.class);
        if (translateBean != null) {
            isWord.set(translateBean.isIsWord());
            mWordBean = translateBean;
        }
        // 结果列表
        observableExplainList.clear();
        mTranslate = translate;
        LogUtils.i(translate.toString());
        // For any source other than "en", the first translation is shown ahead of the dictionary
        // explains; for example, translations [hello] put "hello" in the first row.
        if (!"en".equals(translate.getFrom()) && !translate.getTranslations().isEmpty())
            observableExplainList.add(new ExplainDialogViewModel(WordViewModel.this, translate.getTranslations().get(0)));
        // Phonetics are wrapped in brackets, so həˈləʊ becomes [həˈləʊ]. An empty value leaves the
        // previous text in place.
        if (!TextUtils.isEmpty(translate.getUkPhonetic()))
            ukPhonetic.set("[" + translate.getUkPhonetic() + "]");
        if (!TextUtils.isEmpty(translate.getUsPhonetic()))
            usPhonetic.set("[" + translate.getUsPhonetic() + "]");
        if (translate.getExplains() != null)
            for (String s : translate.getExplains()) {
                observableExplainList.add(new ExplainDialogViewModel(WordViewModel.this, s));
            }
        // Every result is read aloud at once, with no empty-URL check like the one the click
        // commands make.
        toPlayVoice( translate.getSpeakUrl());

    }

    /**
     * 播放音频地址
     */
    private void toPlayVoice(String voicePath) {
        // Setting the source and starting playback come before the listener is attached, and the
        // listener replaces any earlier one.
        mAudioPlayer.setDataSource(voicePath);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        // onStop, onCompletion and onError all apply the same icon and flag reset.
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onPause() {
            }
            @Override
            public void onStop() {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice));
            }
            /**
             * 音频播放结束时回调
             */
            @Override
            public void onCompletion() {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice));
            }

            @Override
            public void onStart(long totalTime) {

            }
            /**
             * 播放报错时回调
             */
            @Override
            public void onError(String reason) {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice));

            }
        });
    }

    /**
     * Plays a URL the same way as toPlayVoice, but its listener ignores every event, so no icon or
     * flag is reset.
     */
    private void toVoiceWord(String voicePath) {
        mAudioPlayer.setDataSource(voicePath);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onPause() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onStart(long totalTime) {

            }
            /**
             * 播放报错时回调
             */
            @Override
            public void onError(String reason) {
            }

            /**
             * 音频播放结束时回调
             */
            @Override
            public void onCompletion() {
            }
        });
    }

    /**
     * Filled only by setTranslateData, in display order.
     */
    public ObservableList<ExplainDialogViewModel> observableExplainList = new ObservableArrayList<>();
    /**
     * Every row uses item_word_explain_dialog with its item bound to BR.viewModel, whatever its
     * position.
     */
    public ItemBinding<ExplainDialogViewModel> itemExplainBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_word_explain_dialog);
    });

    private void cancelCollectWord() {
        // Removes the word by the text currently shown, whereas collectWord sends
        // mTranslate.getQuery().
        addSubscribe(HttpWrapper.collectWordCancel(word.get())
                .subscribeOn(RxSchedulers.io())
                .subscribe(s -> {
                    isCollect = false;
                    collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_collect_not));
                }, throwable -> {
                    // On failure the message is toasted and isCollect stays true.
                    toast(throwable.getMessage());
                }));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void collectWord() {
        // Nothing can be collected until a lookup result exists.
        if (mTranslate == null)return;
        WordBean wordBean = new WordBean();
        wordBean.setWord(mTranslate.getQuery());
        // An English source stores the UK and US phonetics and audio plus the explains. Any other
        // source stores the translations as the explanation and pairs the UK audio with the
        // default speak URL.
        if (mFromLanguage.equals("en")){
            WordBean.Phonetic phonetic = new WordBean.Phonetic(mTranslate.getUkPhonetic(), mTranslate.getUsPhonetic());
            wordBean.setAudio(new WordBean.AudioBean(mTranslate.getUkSpeakUrl(), mTranslate.getUsSpeakUrl()));
            wordBean.setPhonetic(phonetic);
            if (mTranslate.getExplains() != null) wordBean.setExplain(mTranslate.getExplains().toString());
        }else {
            // The explanation is the list's toString form, for example [hello, hi].
            wordBean.setExplain(mTranslate.getTranslations().toString());
            wordBean.setPhonetic(new WordBean.Phonetic(mTranslate.getUkPhonetic(), mTranslate.getUsPhonetic()));
            wordBean.setAudio(new WordBean.AudioBean(mTranslate.getUkSpeakUrl(), mTranslate.getSpeakUrl()));
        }
        addSubscribe(HttpWrapper.collectWord(wordBean)
                .subscribeOn(RxSchedulers.io())
                .subscribe(s -> {
                    // isCollect and the icon change only after the server accepts the request.
                    isCollect = true;
                    collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_collect));
                }, throwable -> {
                    toast(throwable.getMessage());
                }));

    }
}
