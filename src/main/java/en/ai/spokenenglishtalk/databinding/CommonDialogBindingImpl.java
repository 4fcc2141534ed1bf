/*
 * Binds a dialog to a CommonViewModel: three observable strings fill the content text and the two
 * button labels, and two click commands are attached to the buttons. Each field change sets one
 * dirty bit (0x1 content, 0x2 left label, 0x4 right label); setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears the bits under the lock, re-reads only
 * the flagged fields and applies them to the views.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class CommonDialogBindingImpl extends CommonDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills only the four bound slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0; only its tag is cleared and no value is bound to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // one bit per observed field; 0x8 marks the view model, 0x10 a full rebind
    public  long dirtyFlags = -1L;

    public CommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: the root, the content text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots (0-2) serve contentMsg, leftButtonStr and rightButtonStr; array slots
        // 2, 3 and 1 become leftButton, rightButton and contentText.
        super(bindingComponent, root, 3
            , (com.allen.library.SuperButton) bindings[2]
            , (com.allen.library.SuperButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.dialog.common.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model leaves every local null in executeBindings, so the texts and commands are
     * bound as null. 0x8 is in every read mask, so all reads rerun.
     */
    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.dialog.common.CommonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftButtonStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRightButtonStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) sets bit 0x1, which reruns the content text.
     */
    public final boolean onChangeViewModelContentMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelContentMsg, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: the left button label.
     */
    public final boolean onChangeViewModelLeftButtonStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftButtonStr, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4: the right button label.
     */
    public final boolean onChangeViewModelRightButtonStr(androidx.databinding.ObservableField<java.lang.String> ViewModelRightButtonStr, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLeftButtonStrGet = null;
        BindingCommand viewModelLeftButtonClickCommand = null;
        java.lang.String viewModelRightButtonStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentMsg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftButtonStr = null;
        BindingCommand viewModelRightButtonClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightButtonStr = null;
        en.ai.spokenenglishtalk.ui.dialog.common.CommonViewModel viewModel = this.viewModel;
        java.lang.String viewModelContentMsgGet = null;

        // 0x1f spans every bit, so this guard passes whenever anything is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only contentMsg changed, the flags are 0x1; 0x1 & 0x19 is nonzero, so
            // the content block runs, while masking with 0x1a, 0x18 and 0x1c gives zero and the
            // buttons are left as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentMsg
                        viewModelContentMsg = viewModel.contentMsg;
                    }
                    // Re-registers slot 0 against the current field object; with null the slot is
                    // unregistered.
                    updateRegistration(0, viewModelContentMsg);


                    if (viewModelContentMsg != null) {
                        // read viewModel.contentMsg.get()
                        viewModelContentMsgGet = viewModelContentMsg.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftButtonStr
                        viewModelLeftButtonStr = viewModel.leftButtonStr;
                    }
                    updateRegistration(1, viewModelLeftButtonStr);


                    if (viewModelLeftButtonStr != null) {
                        // read viewModel.leftButtonStr.get()
                        viewModelLeftButtonStrGet = viewModelLeftButtonStr.get();
                    }
            }
            // The click commands are not observed, so they are re-read only when the view model
            // changes or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftButtonClick
                        viewModelLeftButtonClickCommand = viewModel.leftButtonClick;
                        // read viewModel.rightButtonClick
                        viewModelRightButtonClickCommand = viewModel.rightButtonClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightButtonStr
                        viewModelRightButtonStr = viewModel.rightButtonStr;
                    }
                    updateRegistration(2, viewModelRightButtonStr);


                    if (viewModelRightButtonStr != null) {
                        // read viewModel.rightButtonStr.get()
                        viewModelRightButtonStrGet = viewModelRightButtonStr.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, viewModelLeftButtonStrGet);
        }
        // Both buttons get their commands in one step because both come from the same read.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.setOnClickCommand(this.leftButton, viewModelLeftButtonClickCommand, false, null);
            ViewBindingAdapters.setOnClickCommand(this.rightButton, viewModelRightButtonClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, viewModelRightButtonStrGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentMsgGet);
        }
    }
}
