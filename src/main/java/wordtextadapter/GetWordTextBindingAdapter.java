package wordtextadapter;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import java.util.List;

import command.BindingCommand;
import en.ai.libcoremodel.view.supertextview.SuperTextView;
import en.ai.libcoremodel.view.word_select.GetWordTextView;
import viewadapter.ViewBindingAdapters;

/**
 * Binding adapters for the texts whose words can be tapped (GetWordTextView) and for the
 * typed-out chat texts (SuperTextView). The generated bindings call these statics directly, some
 * under more than one name.
 */
public class GetWordTextBindingAdapter {

    /**
     * Hands each tapped word to the command.
     */
    @BindingAdapter(value = {"onWordClickCommand"}, requireAll = false)
    public static void setWordClickCommand(GetWordTextView textView, final BindingCommand<String> command) {
        textView.setOnWordClickListener(word -> {
            if (command != null) {
                command.execute(word);
            }
        });
    }

    public static void onWordClickCommand(GetWordTextView textView, BindingCommand<String> command) {
        setWordClickCommand(textView, command);
    }

    public static void setOnWordClickCommand(GetWordTextView textView, BindingCommand<String> command) {
        setWordClickCommand(textView, command);
    }

    public static void setOnWordCommand(GetWordTextView textView, BindingCommand<String> command) {
        setWordClickCommand(textView, command);
    }

    public static void setTextWordCommand(GetWordTextView textView, BindingCommand<String> command) {
        setWordClickCommand(textView, command);
    }

    /**
     * The bindings hand in a flag that is false while the word dialog is open and true once it
     * has closed: true removes the mark of the word that was tapped.
     */
    public static void setSelectEnabled(GetWordTextView textView, boolean dialogClosed) {
        setCancelWordSelect(textView, dialogClosed);
    }

    public static void setSelectable(GetWordTextView textView, boolean dialogClosed) {
        setCancelWordSelect(textView, dialogClosed);
    }

    public static void setWordSelectable(GetWordTextView textView, boolean dialogClosed) {
        setCancelWordSelect(textView, dialogClosed);
    }

    /**
     * True removes the mark of the selected word.
     */
    @BindingAdapter(value = {"cancelWordSelect"}, requireAll = false)
    public static void setCancelWordSelect(GetWordTextView textView, boolean cancel) {
        if (cancel) {
            textView.cancelWordSelect();
        }
    }

    /**
     * Draws these words in the highlight colour.
     */
    @BindingAdapter(value = {"highLightTextList"}, requireAll = false)
    public static void setHighLightTextList(GetWordTextView textView, List<String> words) {
        textView.setHighLightWords(words);
    }

    /**
     * Draws these words in the error colour (words the speech assessment marked).
     */
    @BindingAdapter(value = {"errorWords"}, requireAll = false)
    public static void setErrorWords(GetWordTextView textView, List<String> words) {
        textView.setErrorWords(words);
    }

    /**
     * Runs the command once the text has been typed out.
     */
    @BindingAdapter(value = {"completeCommand"}, requireAll = false)
    public static void setCompleteCommand(SuperTextView textView, final BindingCommand<Void> command) {
        textView.setOnDynamicListener(new SuperTextView.DynamicListener() {
            @Override
            public void onProgress(int index) {
            }

            @Override
            public void onFinish() {
                if (command != null) {
                    command.execute();
                }
            }
        });
    }

    /**
     * With typing, the text is typed out letter by letter (once there is text), and the complete
     * command runs at the end; without, it is shown at once with tappable words.
     */
    @BindingAdapter(value = {"stateText", "isTyping"}, requireAll = false)
    public static void setStateText(SuperTextView textView, String text, boolean typing) {
        textView.setDynamicText(text);
        if (!typing) {
            textView.setText(text);
            textView.enableClickableWords();
        } else if (!TextUtils.isEmpty(text)) {
            textView.startDynamic();
        }
    }

    /**
     * Shows the text with tappable words; while loading, the text is not ready and nothing shows.
     */
    @BindingAdapter(value = {"wordText", "isLoading"}, requireAll = false)
    public static void setWordText(SuperTextView textView, String text, boolean loading) {
        textView.setDynamicText(loading ? null : text);
        textView.setText(loading ? null : text);
        textView.enableClickableWords();
    }

    public static void onClickCommand(SuperTextView textView, BindingCommand<Void> command) {
        ViewBindingAdapters.onClickCommand(textView, command, false, null);
    }
}
