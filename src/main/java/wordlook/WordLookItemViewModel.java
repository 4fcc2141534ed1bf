package wordlook;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.spokenenglishtalk.ui.activity.word.LookWordViewModel;

import command.BindingCommand;

/**
 * One word of the sentence on the look-up-words screen (item_word_look). LookWordViewModel sets
 * the background (icon) and text colour of the selected and the other words; a tap selects this
 * word by its current index.
 */
public class WordLookItemViewModel extends MultiItemViewModel<LookWordViewModel> {
    public String word;
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Integer> color = new ObservableField<>();
    public ObservableField<Drawable> icon = new ObservableField<>();

    public BindingCommand<Void> wordCommand = new BindingCommand<>(() ->
            viewModel.setPosition(viewModel.observableList.indexOf(WordLookItemViewModel.this)));

    public WordLookItemViewModel(@NonNull LookWordViewModel viewModel, String word) {
        super(viewModel);
        this.word = word;
        text.set(word);
    }

    public String getWord() {
        return word;
    }
}
