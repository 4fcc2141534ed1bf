package explaindialog;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.spokenenglishtalk.ui.dialog.word.WordViewModel;

import command.BindingCommand;

/**
 * One explanation row of the word dialog (item_word_explain_dialog).
 */
public class ExplainDialogViewModel extends MultiItemViewModel<WordViewModel> {
    public ObservableField<String> text = new ObservableField<>();
    /**
     * The row layout binds it as the row's click; WordViewModel has nothing to do on a tap, so it
     * stays unset.
     */
    public BindingCommand<Void> wordCommand;

    public ExplainDialogViewModel(@NonNull WordViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
