/*
 * Binds one everyday-sentence row to a ChatQuestionItemViewModel. contentText goes into
 * sentenceText, translationText into translationText, and clickCommand is attached to the
 * container. Field changes and setSentence only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock and refreshes only the views whose mask they meet.
 * invalidateAll, called from the constructor, marks everything once so the first pass binds all
 * three views.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import en.ai.spokenenglishtalk.ui.fragment.home.ChatQuestionItemViewModel;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class ItemEverydaySentenceBindingImpl extends ItemEverydaySentenceBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * No view has an id without a binding, so mapBindings needs no extra slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final TextView translationText;

    /**
     * Three slots: the container root and the two text views.
     */
    public ItemEverydaySentenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public ItemEverydaySentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local 0 is sentence.contentText, local 1 is sentence.translationText.
        // Slots are 0 container, 1 sentenceText, 2 translationText.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.translationText = (TextView) bindings[2];
        this.translationText.setTag(null);
        this.sentenceText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value from the field initializer with the single
        // full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. Every mask in executeBindings (0xc, 0xd, 0xe) includes
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the variable id of the bound item
        if (5 == variableId) {
            setSentence((ChatQuestionItemViewModel) variable);
        } else {
            // Any other id is refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setSentence(@Nullable ChatQuestionItemViewModel Sentence) {
        this.mSentence = Sentence;
        synchronized (this) {
            // 0x4 rebinds the click command and both texts, since 0xc, 0xd and 0xe all contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings. An unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeSentenceSentenceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSentenceTranslation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSentenceSentenceText(androidx.databinding.ObservableField<java.lang.String> SentenceSentenceText, int fieldId) {
        // ObservableField.set notifies with field id 0. Bit 0x1 then meets only 0xd, so only
        // sentenceText is reset.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSentenceTranslation(androidx.databinding.ObservableField<java.lang.String> SentenceTranslation, int fieldId) {
        // Bit 0x2 meets only 0xe. For example, a new translation reaches translationText while the
        // click command and sentenceText are left as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String sentenceTranslationGet = null;
        java.lang.String sentenceSentenceTextGet = null;
        BindingCommand sentenceOnClickCommand = null;
        // Read and clear together under the lock, so bits set during binding wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatQuestionItemViewModel sentence = mSentence;
        androidx.databinding.ObservableField<java.lang.String> sentenceTranslation = null;
        androidx.databinding.ObservableField<java.lang.String> sentenceSentenceText = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // clickCommand is a plain field, not an observable one, so it is re-read only when the
            // whole item (0x4) or everything (0x8) changes.
            if ((dirtyFlags & 0xcL) != 0) {

                if (sentence != null) {
                    // read sentence.clickCommand
                    sentenceOnClickCommand = sentence.clickCommand;
                }

            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (sentence != null) {
                    // read sentence.contentText
                    sentenceSentenceText = sentence.contentText;
                }
                // Registers slot 0 on the current contentText, or on null when the item or field
                // is missing, so the slot always follows the item now bound.
                updateRegistration(0, sentenceSentenceText);


                if (sentenceSentenceText != null) {
                    // read sentence.contentText.get()
                    sentenceSentenceTextGet = sentenceSentenceText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (sentence != null) {
                    // read sentence.translationText
                    sentenceTranslation = sentence.translationText;
                }
                updateRegistration(1, sentenceTranslation);


                if (sentenceTranslation != null) {
                    // read sentence.translationText.get()
                    sentenceTranslationGet = sentenceTranslation.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null sentence passes a null command.
            ViewBindingAdapters.onClickCommand(this.container, sentenceOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Null text is passed when the item or its translation field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translationText, sentenceTranslationGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, sentenceSentenceTextGet);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): sentence.contentText
        flag 1 (0x2L): sentence.translationText
        flag 2 (0x4L): sentence
        flag 3 (0x8L): null
    flag mapping end*/
}
