/*
 * Abstract base for a word-book row binding: it keeps the icon and text views passed in by a
 * subclass, plus a bindable WordItemViewModel that the subclass reads when it binds.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.word_book.WordItemViewModel;

public abstract class ItemWordBookBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textView;

    @Bindable
    public WordItemViewModel viewModel;

    /**
     * The local field count tells ViewDataBinding how many observables the subclass may register.
     */
    public ItemWordBookBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

}
