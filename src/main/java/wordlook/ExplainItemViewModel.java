package wordlook;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.spokenenglishtalk.ui.activity.word.LookWordViewModel;

import command.BindingCommand;

/**
 * One explanation row of the look-up-words screen (item_word_explain). A tap hands the row's
 * current index to LookWordViewModel.setExplainPosition.
 */
public class ExplainItemViewModel extends MultiItemViewModel<LookWordViewModel> {
    public ObservableField<String> text = new ObservableField<>();

    public BindingCommand<Void> wordCommand = new BindingCommand<>(() ->
            viewModel.setExplainPosition(viewModel.observableExplainList.indexOf(ExplainItemViewModel.this)));

    public ExplainItemViewModel(@NonNull LookWordViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
