/*
 * Abstract binding for the sentence screen layout, exposing the included toolbar binding, the
 * sentence RecyclerView and a bindable SentenceViewModel; ActivitySentenceBindingImpl fills these
 * fields and binds the list adapter.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.activity.sentence.SentenceViewModel;

public abstract class ActivitySentenceBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final RecyclerView sentenceList;

    @Bindable
    public SentenceViewModel viewModel;

    /**
     * The sentence implementation passes 2 local fields: one for the view model's observable list
     * and one for the toolbar binding.
     */
    public ActivitySentenceBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolbarLayout, RecyclerView sentenceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.sentenceList = sentenceList;
    }
}
