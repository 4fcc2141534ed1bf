/*
 * Stores the views of one phonetic chart row in final fields and offers a mutable viewModel slot
 * for layout expressions. A concrete subclass passes each view by position to the constructor,
 * which forwards the listener count to ViewDataBinding and assigns every field once. Since each
 * row of the list has its own instance, the row's views and viewModel belong to that one row.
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

import phoneticitem.PhoneticItemViewModel;

/**
 * Base type for one row of the phonetic chart: the symbol, its sample word (whose words can be
 * tapped), the word's translation and sound-alike, and the play/record/replay controls.
 */
public abstract class PhoneticItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fileLine;
    @NonNull
    public final ConstraintLayout consonantLayout;
    @NonNull
    public final ConstraintLayout exampleLayout;
    @NonNull
    public final ConstraintLayout secondaryLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView phoneticSound;
    /**
     * phoneticWord is typed as GetWordTextView rather than plain TextView, so its own methods are
     * available without a cast.
     */
    @NonNull
    public final GetWordTextView phoneticWord;
    @NonNull
    public final TextView phoneticValue;
    @NonNull
    public final TextView phoneticWordDescribe;
    @NonNull
    public final TextView phoneticCompareLine;
    @NonNull
    public final TextView phoneticWordPhonetic;
    @NonNull
    public final TextView phoneticConsonantLine;
    /**
     * phoneticExampleLayout is a TextView even though the name ends in Layout, unlike
     * exampleLayout, which is a ConstraintLayout.
     */
    @NonNull
    public final TextView phoneticExampleLayout;
    @NonNull
    public final TextView phoneticExampleLine;
    /**
     * secondaryText is the text view paired with secondaryLayout; the two are separate fields and
     * this class does not keep their visibility in step.
     */
    @NonNull
    public final TextView secondaryText;
    /**
     * viewModel is not final and the constructor leaves it null; each row instance must be given
     * its own value before its layout expressions can read one.
     */
    @Bindable
    public PhoneticItemViewModel viewModel;

    /**
     * _localFieldCount is the number of observables the concrete binding listens to.
     */
    public PhoneticItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fileLine, ConstraintLayout consonantLayout, ConstraintLayout exampleLayout,
      ConstraintLayout secondaryLayout, ImageView iconImage, TextView phoneticSound,
      GetWordTextView phoneticWord, TextView phoneticValue, TextView phoneticWordDescribe,
      TextView phoneticCompareLine, TextView phoneticWordPhonetic, TextView phoneticConsonantLine,
      TextView phoneticExampleLayout, TextView phoneticExampleLine, TextView secondaryText) {
        // Java requires the super call first; the count given to ViewDataBinding fixes how many
        // observables the row binding can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.fileLine = fileLine;
        this.consonantLayout = consonantLayout;
        this.exampleLayout = exampleLayout;
        this.secondaryLayout = secondaryLayout;
        this.iconImage = iconImage;
        this.phoneticSound = phoneticSound;
        this.phoneticWord = phoneticWord;
        this.phoneticValue = phoneticValue;
        this.phoneticWordDescribe = phoneticWordDescribe;
        this.phoneticCompareLine = phoneticCompareLine;
        this.phoneticWordPhonetic = phoneticWordPhonetic;
        this.phoneticConsonantLine = phoneticConsonantLine;
        this.phoneticExampleLayout = phoneticExampleLayout;
        this.phoneticExampleLine = phoneticExampleLine;
        this.secondaryText = secondaryText;
    }
}
