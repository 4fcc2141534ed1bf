/*
 * Represents one row of the collected-word list. It holds a WordBean for the item_word_book
 * layout, plays the word's US audio through the parent WordBookViewModel and opens the detail
 * screen. The playing flag and icon switch to the playing state when playback starts. They switch
 * back when the parent's player reports stop, completion or error and calls stopPlaying.
 */
package en.ai.spokenenglishtalk.ui.activity.word_book;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.entity.WordBean;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.word_book.detail.WordDetailActivity;

import command.BindingCommand;
import command.Action;

public class WordItemViewModel extends MultiItemViewModel<WordBookViewModel> {
    public ObservableField<Drawable> icon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> playing = new ObservableField<>(false);
    public ObservableField<WordBean> beanObservable = new ObservableField<>();
    public ObservableField<String> explainText = new ObservableField<>();
    public WordBean bean;
    public BindingCommand<Void> playCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            WordBean.AudioBean audioBean = bean.getAudio();
            // Nothing plays when the word has no audio object or its US URL is empty.
            if (audioBean != null && !TextUtils.isEmpty(audioBean.getUs())) {
                playVoice(audioBean.getUs());
            }
        }
    });
    public BindingCommand<Void> detailCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Passes the bean as a Parcelable extra for the detail screen to read back.
            WordDetailActivity.start(bean);
        }
    });

    public WordItemViewModel(@NonNull WordBookViewModel viewModel, WordBean bean) {
        super(viewModel);
        setBean(bean);
    }

    public void playVoice(String url) {
        LogUtils.i(url);
        icon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
        playing.set(true);
        // The parent keeps this item as the listener target, so stopPlaying is called here when
        // playback ends or fails.
        viewModel.setVoiceWord(url, this);
    }

    public final void setBean(WordBean bean) {
        this.bean = bean;
        beanObservable.set(bean);
        // Requires a non-null bean, since it is read here.
        explainText.set(bean.getExplain());
    }

    public void stopPlaying() {
        playing.set(false);
        // The idle icon set here is system_msg_voice_anima, not the ic_voice drawable the field
        // starts with.
        icon.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
    }
}
