/*
 * Backs a word detail screen: setData takes a WordBean, publishes it and its bracketed phonetics
 * to bound fields, then starts two requests through HttpWrapper, one reading whether the word is
 * collected and one asking a chat session for an example sentence. Click commands toggle
 * collection, request another sentence, or play the UK or US pronunciation through one AudioPlayer
 * built in onCreate. mWordBean and isCollect are the state these commands share. Each network
 * result is observed on the Android main thread before it touches a bound field, and each
 * subscription is handed to addSubscribe.
 */
package en.ai.spokenenglishtalk.ui.activity.word_book.detail;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.MessageResponse;
import en.ai.libcoremodel.entity.WordBean;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.dialog.word.WordDialog;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import explaindetail.ExplainDetailViewModel;

import java.util.List;

import org.json.JSONObject;

import command.BindingCommand;
import command.Action;
import command.ValueCallback;

import listener.OnPlayListener;

public class WordDetailViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Stays null until setData runs; the collect and voice commands return early while it is null.
     */
    private WordBean mWordBean;
    /**
     * Last known collection state, written by checkCollect, collectWord and cancelCollectWord;
     * collectClick reads it to pick a request, so a click before the check answers sends a collect
     * request.
     */
    private boolean isCollect;
    /**
     * Assigned in onCreate, so toPlayVoice needs onCreate to have run first.
     */
    private AudioPlayer mAudioPlayer;

    public ObservableField<WordBean> wordBean = new ObservableField<>();

    public ObservableField<String> exampleSentence = new ObservableField<>();

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> collectImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_not_collected));

    /**
     * Each accent has an icon and an animation flag; its click command sets the playing state, and
     * every end callback in toPlayVoice resets both accents at once.
     */
    public ObservableField<Drawable> isUkVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<>(false);

    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>(false);

    public ObservableField<String> usPhonetic = new ObservableField<>();
    public ObservableField<String> ukPhonetic = new ObservableField<>();

    /**
     * Set false when a word dialog opens and true again when that dialog is dismissed.
     */
    public ObservableField<Boolean> isCancelWordSelect = new ObservableField<>(false);

    /**
     * True when the UK phonetic is non-empty, set at the end of setData.
     */
    public ObservableField<Boolean> isEnglish = new ObservableField<>();
    /**
     * Receives the tapped word's text and opens a WordDialog for it on the current top activity
     * with language "en".
     */
    public BindingCommand<String> onDynamicTextWordCommand = new BindingCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String s) {
            LogUtils.d("s");

            isCancelWordSelect.set(false);

            WordDialog dialog = WordDialog.newInstance(s, "en");
            dialog.init(ActivityUtils.getTopActivity());
            dialog.show();
            // The dismiss listener is attached after show and calls the callback's own helper to
            // restore the selection flag.
            dialog.setDismissListener(this::resetCancelWordSelect);
        }

        private void resetCancelWordSelect() {
            isCancelWordSelect.set(true);
        }
    });


    public WordDetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Sends the same word with a different prompt suffix than setData, so the reply replaces the
     * sentence already shown.
     */
    public BindingCommand nextExampleClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            exampleSentence(mWordBean.getWord(), "再造个新句子并翻译");
        }
    });

    public BindingCommand<Void> collectClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Chooses the request from the cached flag rather than asking the server again.
            if (isCollect) {
                cancelCollectWord();
            } else {
                collectWord();
            }
        }
    });

    public BindingCommand<Void> usPhoneticVoiceClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (mWordBean == null) return;

            // TextUtils.isEmpty also covers null, so a missing US audio URL leaves icon and
            // animation unchanged and plays nothing.
            if (!TextUtils.isEmpty(mWordBean.getAudio().getUs())) {
                isUsVoiceAnima.set(true);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
                toPlayVoice(mWordBean.getAudio().getUs());
            }
        }
    });

    public BindingCommand<Void> ukPhoneticVoiceClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (mWordBean == null) return;

            if (!TextUtils.isEmpty(mWordBean.getAudio().getUk())) {
                isUkVoiceAnima.set(true);
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));

                toPlayVoice( mWordBean.getAudio().getUk() );
            }
        }
    });

    public ObservableList<ExplainDetailViewModel> observableExplainList = new ObservableArrayList<>();

    /**
     * Every row uses the same layout and binds its ExplainDetailViewModel to the viewModel
     * variable.
     */
    public ItemBinding<ExplainDetailViewModel> itemExplainBinding = ItemBinding.of((itemBinding, position, explain) -> {
        itemBinding.set(BR.viewModel, R.layout.item_word_explain_detail);
    });

    private void cancelCollectWord() {
        if ( mWordBean == null ) return;

        // On success only the local flag and icon change, without reading the emitted value; on
        // failure the throwable's message is toasted and the state is kept.
        addSubscribe(HttpWrapper.collectWordCancel( mWordBean.getWord() )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    isCollect = false;
                    collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_not_collected));
                }, throwable -> {
                    toast( throwable.getMessage() );
                }));
    }

    private void checkCollect(String word) {
        addSubscribe(HttpWrapper.collectWordCheck(word)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    LogUtils.d(s);

                    // The reply is a JSON string whose boolean "data" field holds the state, so
                    // {"data":true} sets isCollect true and shows ic_collected; a parse exception
                    // thrown here goes to the error consumer below.
                    JSONObject json = new JSONObject(s);
                    isCollect = json.getBoolean("data");
                    LogUtils.d(isCollect);

                    collectImage.set(isCollect ? Utils.getApp().getDrawable(R.drawable.ic_collected) : Utils.getApp().getDrawable(R.drawable.ic_not_collected));
                }, throwable -> {
                    // a failed check leaves the collect state unchanged
                }));
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private void collectWord() {
        if ( mWordBean == null ) return;

        // Unlike the cancel and check requests, which send only the word text, this sends the
        // whole bean.
        addSubscribe(HttpWrapper.collectWord( mWordBean )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    isCollect = true;
                    collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_collected));
                }, throwable -> {
                    toast( throwable.getMessage() );
                }));
    }

    private void exampleSentence(String word, String prefix) {
        // The loading dialog shown here is dismissed in both the success and the error handler, so
        // it closes whatever the outcome.
        showDialog();

        // The prompt is the word in double quotes inside a fixed lead-in, followed by the caller's
        // prefix.
        addSubscribe(HttpWrapper.chatSession("用这个单词\"" + word + "\"" + prefix)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageResponse -> {
                    dismissDialog();

                    LogUtils.d( messageResponse );

                    List<MessageResponse.ChoicesBean> choices = messageResponse.getChoices();
                    // Only the first message of the first choice is shown; an empty choices or
                    // messages list leaves the previous sentence in place.
                    if ( !choices.isEmpty() && !choices.get(0).getMessages().isEmpty() ) {
                        MessageResponse.ChoicesBean.MessagesBean messagesBean = choices.get(0).getMessages().get(0);
                        exampleSentence.set( messagesBean.getText() );
                    }
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    private void toPlayVoice(String url) {
        mAudioPlayer.setDataSource( url );
        mAudioPlayer.start(3);

        // One listener serves both accents, so stop, completion and error each reset both flags
        // and both icons, whichever accent was playing.
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onProgress(long l) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);

                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
            }

            @Override
            public void onCompletion() {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);

                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
            }

            @Override
            public void onError(String s) {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);

                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
            }
        });
    }

    @Override
    public void onCreate() {
        // The player is built here, after the base setup, rather than at field initialisation.
        super.onCreate();

        // 创建
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    /**
     * mWordBean is assigned before the two requests because both read its word; the phonetics are
     * then wrapped in square brackets, so a UK value of "wɜːd" is shown as "[wɜːd]".
     */
    public void setData( WordBean data ) {
        wordBean.set(data);
        mWordBean = data;

        checkCollect( mWordBean.getWord() );
        exampleSentence( mWordBean.getWord(), "造句并翻译" );

        WordBean.Phonetic phonetic = data.getPhonetic();
        ukPhonetic.set("[" + phonetic.getUk()  + "]");
        usPhonetic.set("[" + phonetic.getUs()  + "]");

        // A word with no UK phonetic is treated as not English, which the bound layout can use to
        // switch its display.
        isEnglish.set( !TextUtils.isEmpty( phonetic.getUk() ) );
    }

}
