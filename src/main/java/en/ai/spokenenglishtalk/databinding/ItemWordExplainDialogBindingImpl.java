/*
 * Binds a single TextView, which is also the layout root, to an ExplainDialogViewModel: the text
 * follows the model's observable text field, and a tap runs the model's wordCommand. Setting the
 * model or changing its text sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under lock and updates only the parts they cover.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import explaindialog.ExplainDialogViewModel;

import viewadapter.ViewBindingAdapters;

public class ItemWordExplainDialogBindingImpl extends ItemWordExplainDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the text field, 0x2 a new view model and 0x4 a full refresh. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemWordExplainDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With only one view in the layout, slot 0 is the root and is also the dialog text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemWordExplainDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[0]);
        this.dialogText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
            synchronized (this) {
                    mDirtyFlags = 4L;
            }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is the view model; other ids return false and leave the binding unchanged.
        if (5 == variableId) {
            setViewModel((ExplainDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExplainDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks 0x7 and 0x6, so a new model updates both the text and the
            // click command.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // ObservableField.set reports with field id 0, so only that id marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        command.BindingCommand viewModelWordCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        ExplainDialogViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // wordCommand is a plain field, so it is reread only for a new model or a full
                // refresh. When only the text changed, 0x1 & 0x6 is zero and the click binding
                // stays as it was.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.wordCommand
                    viewModelWordCommand = viewModel.wordCommand;
                }


                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Refreshing the registration here moves the text listener to the current model's
                // field, or removes the listener when the model or the field is null.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogText, viewModelTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.bindClickCommand(this.dialogText, viewModelWordCommand, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
