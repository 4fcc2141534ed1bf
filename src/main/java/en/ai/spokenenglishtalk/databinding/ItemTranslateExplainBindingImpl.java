/*
 * Binds a TranslateItemViewModel to a single TextView that is also the layout root: the view
 * model's observable explanation string sets its text, and its click command handles taps. The
 * string field is watched under local id 0, and a separate bit marks a replaced view model.
 * executeBindings clears the flags and rebinds the text on any bit, but the click command only for
 * a new view model or a full rebind.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.translate.TranslateItemViewModel;

public class ItemTranslateExplainBindingImpl extends ItemTranslateExplainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: explanation text, bit 1: view model, bit 2: rebind all
    public long mDirtyFlags = -1L;

    public ItemTranslateExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1, mapBindings yields one slot; index 0 is the root, which is the
        // TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemTranslateExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 because only the explanation observable is registered, under id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        this.explainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies in both masks, 0x7 and 0x6, so the first pass sets text and click
            // command.
            mDirtyFlags = 4L;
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
        // Only id 5 is handled; others return false.
        if (5 == variableId) {
            setViewModel((TranslateItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TranslateItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in both 0x7 and 0x6, so a new view model rebinds the text and the command.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> objTexplanationField, int fieldId) {
        // Field id 0 sets bit 0; since 1 & 0x6 is 0, a text change leaves the click command alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> objTexplanationField = null;
        app.ui.translate.TranslateItemViewModel viewModel = this.viewModel;
        java.lang.String objExplanationFieldGet = null;
        command.BindingCommand objViewModelClickCommand = null;

        // Worked case: a text change gives dirtyFlags 1; 1 & 0x7 is nonzero, so the text is read
        // and set, and 1 & 0x6 is 0, so the command stays as bound.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    objViewModelClickCommand = viewModel.clickCommand;
                }
            }

            // The field is read on every pass, because the text mask 0x7 covers all three bits.
            if (viewModel != null) {
                    // read viewModel.explanationField
                    objTexplanationField = viewModel.explanationField;
            }

            // Passing null when there is no view model drops the listener on the old field.
            updateRegistration(0, objTexplanationField);


            if (objTexplanationField != null) {
                // read viewModel.explanationField.get()
                objExplanationFieldGet = objTexplanationField.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainView, objExplanationFieldGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command attaches to the same TextView that shows the text.
            viewadapter.ViewBindingAdapters.onClickCommand(this.explainView, objViewModelClickCommand, false, null);
        }
    }
}
