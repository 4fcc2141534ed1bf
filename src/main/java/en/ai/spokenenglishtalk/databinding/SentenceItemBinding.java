/*
 * Declares the views of a sentence row and the @Bindable item they show. SentenceItemBindingImpl
 * passes these views in from its view array and does all of the binding work.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.libcoremodel.view.word_select.GetWordTextView;

import speech.sentence.SentenceItemViewModel;

public abstract class SentenceItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutPlay;

    @NonNull
    public final ConstraintLayout layoutRecord;

    @NonNull
    public final ConstraintLayout layoutAction;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView imageAvatar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final GetWordTextView wordText;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textTranslate;

    /**
     * Holds the current SentenceItemViewModel. SentenceItemBindingImpl.setItem writes it and sets
     * the bit every binding block tests, and executeBindings reads it once per pass.
     */
    @Bindable
    public SentenceItemViewModel mItem;

    /**
     * _localFieldCount sizes the base class's table of observable listeners;
     * SentenceItemBindingImpl passes 10. Each view is stored as given, including divider, which is
     * found by its id rather than bound to any value.
     */
    public SentenceItemBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  ConstraintLayout layoutPlay,
                                  ConstraintLayout layoutRecord,
                                  ConstraintLayout layoutAction,
                                  ImageView imageIcon,
                                  ImageView imageAvatar,
                                  View divider,
                                  TextView textTitle,
                                  GetWordTextView wordText,
                                  TextView textContent,
                                  TextView textTranslate) {
        super(_bindingComponent, _root, _localFieldCount);

        this.layoutPlay = layoutPlay;
        this.layoutRecord = layoutRecord;
        this.layoutAction = layoutAction;
        this.imageIcon = imageIcon;
        this.imageAvatar = imageAvatar;
        this.divider = divider;
        this.textTitle = textTitle;
        this.wordText = wordText;
        this.textContent = textContent;
        this.textTranslate = textTranslate;
    }
}
