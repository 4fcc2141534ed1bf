/*
 * A list row holding one explanation string in an observable field for the row layout; the parent
 * WordDetailViewModel goes to the base item.
 */
package explaindetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.spokenenglishtalk.ui.activity.word_book.detail.WordDetailViewModel;

/**
 * One explanation row of the word detail screen (item_word_explain_detail).
 */
public class ExplainDetailViewModel extends MultiItemViewModel<WordDetailViewModel> {
    public ObservableField<String> text = new ObservableField<>();

    public ExplainDetailViewModel(@NonNull WordDetailViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
