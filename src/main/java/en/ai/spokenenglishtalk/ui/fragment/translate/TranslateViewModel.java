/*
 * Backs the translate screen: typed text goes through inputTextChangedListener to
 * TranslateManager, and its callback fills the result text and explanation list through
 * setTranslateData. Both language sides are display names. They can be swapped, picked in
 * TranslateLanguageDialog, and matched against PersonProvider's persons to choose a voice.
 * Speaking a side runs TtsSynthesizer, plus an online text-to-voice request for 韩文, and hands the
 * resulting source to the shared AudioPlayer, which onCreate must create before any playback. Each
 * side's voice icon and animation flag are set when speaking starts, and animaStop resets both
 * sides together when synthesis or playback ends or fails.
 */
package en.ai.spokenenglishtalk.ui.fragment.translate;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import translate.TranslateManager;
import speech.TtsSynthesizer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.web.WebActivity;
import en.ai.spokenenglishtalk.ui.dialog.language.TranslateLanguageDialog;

import app.ui.translate.TranslateItemViewModel;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONObject;

import command.BindingCommand;
import command.ValueCallback;

import listener.AudioListener;
import listener.OnPlayListener;
import listener.TranslateCallback;

import voice.persona.PersonProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class TranslateViewModel extends BaseViewModel<DataRepository> {

    /**
     * First entry of the latest translation's getTranslations(). The target-side speak button does
     * nothing while this is empty.
     */
    public ObservableField<String> translateResult = new ObservableField<>();
    /**
     * Display names of the source and target language. They are passed as-is to TranslateManager
     * and compared with LanguagePerson.getLanguageFrom() and the literals 中文 and 韩文, so they must
     * use the same spelling as those.
     */
    public ObservableField<String> fromLanguage = new ObservableField<>(Utils.getApp().getString(R.string.en));
    public ObservableField<String> toLanguage = new ObservableField<>(Utils.getApp().getString(R.string.zh));
    //输入的待翻译文本
    public ObservableField<String> translateStr =  new ObservableField<>();
    //是否显示翻译结果
    public ObservableField<Boolean> isVisibleResult = new ObservableField<>(false);
    /**
     * True while the input box holds text, false after it is emptied.
     */
    public ObservableField<Boolean> isVisibleFromStr = new ObservableField<>(false);
    //左边声音图标
    public ObservableField<Drawable> isFromVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.voice_black_anima));
    public ObservableField<Boolean> isFromVoiceAnima = new ObservableField<>(false);
    //右边的声音图标
    public ObservableField<Drawable> isToVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.voice_black_anima));
    public ObservableField<Boolean> isToVoiceAnima = new ObservableField<>(false);
    //是否显示下拉
    public ObservableField<Boolean> isVisibleFromArrow = new ObservableField<>(true);
    public ObservableField<Boolean> isVisibleToArrow = new ObservableField<>(false);



    /**
     * Holds one TranslateItemViewModel per explanation string, and each is bound to
     * item_translate_explain through the viewModel variable.
     */
    public ObservableList<TranslateItemViewModel> observableExplainList = new ObservableArrayList<>();
    public ItemBinding<TranslateItemViewModel> itemExplainBinding = ItemBinding.of((itemBinding, i, item) -> itemBinding.set(BR.viewModel, R.layout.item_translate_explain));

    public BindingCommand<String> inputTextChangedListener = new BindingCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String  text) {
            // Empty input clears the shown result instead of sending a request. Any non-empty
            // change starts a new translation, so each edit of the text triggers one.
            if (TextUtils.isEmpty(text)) {
                //清空翻译结果
                translateResult.set("");
                isVisibleResult.set(false);
                isVisibleFromStr.set(false);
                return;
            }
            isVisibleFromStr.set(true);
            translate(text);
        }
    });

    public BindingCommand<Void> exchangeLanguageClick = new BindingCommand<>(() -> {
        String oldTo = toLanguage.get();
        String oldFrom = fromLanguage.get();
        fromLanguage.set(oldTo);
        toLanguage.set(oldFrom);
        // A side showing 中文 hides its arrow, which matches the click commands below that will not
        // open the picker for a 中文 side. Example: with sides X and 中文, after the swap the source
        // is 中文 with no arrow and the target X gets one.
        if(fromLanguage.get().equals("中文")){
            isVisibleFromArrow.set(false);
        }else{
            isVisibleFromArrow.set(true);
        }
        if(toLanguage.get().equals("中文")){
            isVisibleToArrow.set(false);
        }else{
            isVisibleToArrow.set(true);
        }
        // Input, result and explanations are cleared because they belong to the previous
        // direction.
        translateResult.set("");
        translateStr.set("");
        observableExplainList.clear();
    });

    public BindingCommand<Void> toLanguageVoiceClick = new BindingCommand<>(() -> {
        // Nothing is spoken without a result. The icon switches to the green animation before
        // synthesis starts, and animaStop switches it back.
        if(TextUtils.isEmpty(translateResult.get()))return;
        isToVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice_green_anima));
        isToVoiceAnima.set(true);
        toTextToVoice(translateResult.get() , toLanguage.get());
        // For 韩文, an online voice request also runs alongside the TtsSynthesizer path, and the URL
        // it returns goes to the same player.
        if("韩文".equals(toLanguage.get())){
            textToKoVoice(translateResult.get() , toLanguage.get());
        }
    });

    public BindingCommand<Void> fromLanguageVoiceClick = new BindingCommand<>(() -> {
        if(TextUtils.isEmpty(translateStr.get()))return;
        isFromVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice_green_anima));
        isFromVoiceAnima.set(true);
        toTextToVoice(translateStr.get() , fromLanguage.get());
        if("韩文".equals(fromLanguage.get())){
            textToKoVoice(translateStr.get() , fromLanguage.get());
        }
    });

    // 打开选择左边的语种弹窗
    public BindingCommand<Void> fromLanguageClick = new BindingCommand<>(() -> {
        // The picker opens only when this side is not 中文 and receives both current names. The
        // chosen person's getLanguageFrom() becomes the new source name, and the arrow follows the
        // same 中文 rule as the swap.
        if (!Objects.equals(fromLanguage.get(), "中文")) {
            TranslateLanguageDialog dialog = TranslateLanguageDialog.newInstance(fromLanguage.get(), toLanguage.get());
            dialog.init(ActivityUtils.getTopActivity());
            dialog.show();
            dialog.setListener(person -> {
                fromLanguage.set(person.getLanguageFrom());
                if(person.getLanguageFrom().equals("中文")){
                    isVisibleFromArrow.set(false);
                }else{
                    isVisibleFromArrow.set(true);
                }
            });
        }
    });
    // 打开选择语种右边的语种弹窗
    public BindingCommand<Void> toLanguageClick = new BindingCommand<>(() -> {
        // Works like fromLanguageClick, but writes the chosen person's getLanguageFrom() to the
        // target side and its arrow.
        if (!Objects.equals(toLanguage.get(), "中文")) {
            TranslateLanguageDialog dialog = TranslateLanguageDialog.newInstance(fromLanguage.get(), toLanguage.get());
            dialog.init(ActivityUtils.getTopActivity());
            dialog.show();
            dialog.setListener(person -> {
                toLanguage.set(person.getLanguageFrom());
                if(person.getLanguageFrom().equals("中文")){
                    isVisibleToArrow.set(false);
                }else{
                    isVisibleToArrow.set(true);
                }
            });
        }
    });

    /**
     * Created in onCreate and reused by every playVoice call.
     */
    private AudioPlayer mAudioPlayer;
    /**
     * The latest translation result; null until the first one arrives.
     */
    private SpeechTranslateHelper.Translate mTranslate;

    public TranslateViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    /**
     * 设置结果的行为
     */
    private void setTranslateData(SpeechTranslateHelper.Translate translate) {
        // The explanation list is cleared first so entries from an earlier translation do not pile
        // up. Only the first element of getTranslations() is shown as the result.
        LogUtils.d(translate.toString());
        observableExplainList.clear();
        mTranslate = translate;
        // A null or empty translations list leaves the previous result text and its visibility
        // unchanged, while the explanations have already been cleared.
        if (translate.getTranslations() != null && !translate.getTranslations().isEmpty()) {
            this.translateResult.set(translate.getTranslations().get(0));
            this.isVisibleResult.set(true);
        }

        if (translate.getExplains() != null) {
            for (String explain : translate.getExplains()) {
                observableExplainList.add(new TranslateItemViewModel(this, explain));
            }
        }
    }

    //文字转语音
    private void textToAiVoiceSpeckCompoundManager(String content , LanguagePerson mPerson) {
        // On success the returned string goes to playVoice as the data source; onFailure ends
        // the speaking animation.
        TtsSynthesizer synthesizer = TtsSynthesizer.getInstance();
        synthesizer.synthesize(content, mPerson);
        synthesizer.setAudioListener(new AudioListener() {
            @Override
            public void onFailure() {
                animaStop();
            }

            @Override
            public void onSuccess(String s) {
                playVoice(s);
            }
        });
    }

    //文字转语音（韩语）
    public void textToKoVoice(String text , String fromOrTo){
        // The first person whose getLanguageFrom() equals the given name supplies the online voice
        // type. With no match, nothing is requested.
        List<LanguagePerson> languagePeople = PersonProvider.getPersons().stream().filter(v -> fromOrTo.equals(v.getLanguageFrom())).collect(Collectors.toList());
        if(!languagePeople.isEmpty()){
            addSubscribe(HttpWrapper.textToVoice(text , languagePeople.get(0).getCurVoiceTypeOnline())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(json -> {
                        // The response must be JSON carrying data.url. A parse failure inside this
                        // consumer is routed by RxJava to the error consumer below, which shows
                        // the message and resets both icons.
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String url = data.getString("url");
                        playVoice(url);
                    }, throwable -> {
                        toast(throwable.getMessage());
                        isFromVoiceAnima.set(false);
                        isToVoiceAnima.set(false);
                        isFromVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice_black_anima));
                        isToVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice_black_anima));
                    }));
        }
    }

    /**
     * Resets both sides at once, because the synthesis and playback callbacks do not know which
     * side started speaking.
     */
    private void animaStop(){
        isFromVoiceAnima.set(false);
        isFromVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice_black_anima));
        isToVoiceAnima.set(false);
        isToVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice_black_anima));
    }

    private void playVoice(String url){
        // The same player is used for every playback. The listener below ends the animation on
        // stop, completion or error, and ignores progress and start.
        mAudioPlayer.setDataSource(url);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onProgress(long l) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                animaStop();
            }

            @Override
            public void onCompletion() {
                animaStop();
            }

            @Override
            public void onError(String s) {
                animaStop();
            }
        });
    }

    private void toTextToVoice(String text , String fromOrTo){
        //按语种取第一个匹配的发音人进行合成
        List<LanguagePerson> languagePeople = PersonProvider.getPersons().stream().filter(v -> v.getLanguageFrom().equals(fromOrTo)).collect(Collectors.toList());
        if(!languagePeople.isEmpty()){
            textToAiVoiceSpeckCompoundManager(text , languagePeople.get(0));
        }
    }


    /**
     * 翻译
     */
    private void translate(String text) {
        // Results are handled only through the callback. A null result is ignored, and errors are
        // logged and clear the previous result from the screen.
        TranslateManager translateManager = TranslateManager.getInstance();
        // The current source and target names are read at call time, so changing a side does not
        // retranslate the text until the input changes again.
        translateManager.translate(text, fromLanguage.get(), toLanguage.get());
        translateManager.setCallback(new TranslateCallback() {

            @Override
            public void onError() {
                LogUtils.e("TranslateManager", "出错啦");
                // Dropping mTranslate here means setExplainPosition opens nothing until a new
                // result arrives.
                mTranslate = null;
                translateResult.set("");
                isVisibleResult.set(false);
                observableExplainList.clear();
            }

            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                if (translate != null) setTranslateData(translate);
            }
        });
    }

    /**
     * 查看更多解释: a tapped explanation opens the full paraphrase page of the current translation.
     */
    public void setExplainPosition(int position) {
        // Opens WebActivity only when a translation is held and its web URL is non-empty.
        if (mTranslate == null || TextUtils.isEmpty(mTranslate.getWebUrl())) return;
        WebActivity.launch("", mTranslate.getWebUrl());
    }

}
