/*
 * Item view model for one chat question in the home list. It stores the question, shows its
 * trimmed text and requests a translation that is written into translationText when the callback
 * returns. The constructor calls bindQuestion, so each item starts its translation request as soon
 * as it is built. A click passes the stored question to the parent HomeViewModel through
 * setSentencePosition.
 */
package en.ai.spokenenglishtalk.ui.fragment.home;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import translate.TranslateManager;

import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.db.table.ChatQuestion;

import command.Action;
import command.BindingCommand;
import listener.TranslateCallback;

public class ChatQuestionItemViewModel extends MultiItemViewModel<HomeViewModel> {

    public ObservableField<ChatQuestion> questionField = new ObservableField<>();
    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<String> translationText = new ObservableField<>();
    /**
     * The bound question, read by clickCommand when the item is tapped.
     */
    public ChatQuestion question;
    //单个条目的点击事件
    public BindingCommand<Void> clickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            viewModel.setSentencePosition(question);
        }
    });

    public ChatQuestionItemViewModel(@NonNull HomeViewModel viewModel, ChatQuestion question) {
        super(viewModel);
        bindQuestion(question);
    }

    public final void bindQuestion(ChatQuestion question) {
        this.question = question;
        // A null content leaves contentText unset, but translateContent below is still called with
        // that null.
        if (question.getContent() != null)
            contentText.set(question.getContent().trim());
        translateContent(question.getContent());
    }

    /**
     * 翻译内容
     *
     * @param content 需要翻译的内容
     */
    public final void translateContent(String content) {
        // One shared TranslateManager instance serves every item, so each request carries its own
        // callback.
        TranslateManager translator = TranslateManager.getInstance();
        // The query has to be set before translate runs, because translate takes only the
        // callback.
        translator.setQuery(content, TranslateManager.fromLang, TranslateManager.toLang);
        translator.translate(new TranslateCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(SpeechTranslateHelper.Translate result) {
                // A null result is ignored, so translationText keeps whatever it showed before.
                if (result != null) {
                    showTranslation(result);
                }
            }
        });
    }

    /**
     * 展示翻译内容
     *
     * @param translate 翻译的结果
     */
    public final void showTranslation(SpeechTranslateHelper.Translate translate) {
        if (translate.success()) {
            if (translate.getTranslations() != null && !translate.getTranslations().isEmpty()) {
                // Only the first translation is shown; a failed or empty result leaves
                // translationText unchanged.
                String translation = translate.getTranslations().get(0);
                translationText.set(translation);
            }
        }
    }
}
