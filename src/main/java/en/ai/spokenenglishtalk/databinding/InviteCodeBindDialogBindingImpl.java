/*
 * Binds the invite-code dialog layout to an InviteCodeBindViewModel. The confirm button, the close
 * icon and the input's keyboard action get the model's commands, and the input shows the model's
 * inviteCode and writes edits back into it. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose mask they meet. The inverse listener closes the two-way
 * loop: text typed into codeInput is set into inviteCode, and that change marks bit 0x1 again.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.dialog.invite_code.InviteCodeBindViewModel;

import edittextadapter.EditTextBindingAdapter;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class InviteCodeBindDialogBindingImpl extends InviteCodeBindDialogBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Only link_icon has an id but no binding expression, so it must be registered here to get its
     * own array slot; slot 4 is what the constructor hands to the base class as the TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.link_icon, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated tree once into a five-slot array: root, close icon, input, button and
     * link icon. It then delegates to the array constructor.
     */
    public InviteCodeBindDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public InviteCodeBindDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: inviteCode in slot 0. The casts decide
        // which array slot becomes which base-class view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only views that receive bindings have their tags cleared; setRootTag then ties the root
        // view to this binding.
        this.confirmButton.setTag(null);
        this.codeInput.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with just 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still reaches every branch of executeBindings, since each mask (0x7,
                // 0x6, 0x4) contains it. It is also the only bit that installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or a field change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of the bound view model
        if (5 == variableId) {
            setViewModel((InviteCodeBindViewModel) variable);
        }
        else {
            // Any id other than 5 is refused with false, so the caller can tell the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InviteCodeBindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 meets 0x7 and 0x6, so the three commands are rebound and inviteCode is re-read,
            // but the watcher is left in place.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about property 5; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the inviteCode field registered in executeBindings. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
        // ObservableField.set notifies with field id 0, so a new inviteCode value marks 0x1. For
        // example, typing sets 0x1, which meets 0x7 but not 0x6, so only the input text is
        // refreshed.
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
        // Snapshot and clear under the lock, so a change that arrives while binding sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInviteCodeGet = null;
        BindingCommand<java.lang.Integer> viewModelSendKeyBoardActionClickGetValue = null;
        InviteCodeBindViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
        BindingCommand<java.lang.Void> viewModelCloseClickGetValue = null;
        BindingCommand<java.lang.Void> viewModelConfirmClickGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmClick, viewModel.sendKeyBoardActionClick and viewModel.closeClick
                        viewModelConfirmClickGetValue = viewModel.confirmClick;
                        viewModelSendKeyBoardActionClickGetValue = viewModel.sendKeyBoardActionClick;
                        viewModelCloseClickGetValue = viewModel.closeClick;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.inviteCode
                    viewModelInviteCode = viewModel.inviteCode;
                }
                // Runs even when viewModel or inviteCode is null, so slot 0 follows whichever
                // field the current model holds.
                updateRegistration(0, viewModelInviteCode);


                if (viewModelInviteCode != null) {
                    // read viewModel.inviteCode.get()
                    viewModelInviteCodeGet = viewModelInviteCode.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null viewModel, all three commands stay null and are passed to the adapters
            // as null.
            ViewBindingAdapters.onClickCommand(this.confirmButton, viewModelConfirmClickGetValue, false, null);
            EditTextBindingAdapter.onKeyBoardActionCommand(this.codeInput, viewModelSendKeyBoardActionClickGetValue);
            ViewBindingAdapters.onClickCommand(this.closeIcon, viewModelCloseClickGetValue, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null viewModel or a null inviteCode passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full rebind (0x4). The listener object never changes, so later
            // passes have no need to replace it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteCodeChangeListener);
        }
    }
    /**
     * Called when the input text changes. It copies the text into viewModel.inviteCode and does
     * nothing if either the model or its field is null. It reads mViewModel at call time, so it
     * follows later setViewModel calls.
     */
    public InverseBindingListener inviteCodeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.get()
            //         is viewModel.inviteCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = ((mViewModel) != null) ? mViewModel.inviteCode : null;
                // viewModel.inviteCode != null
                boolean viewModelInviteCodeJavaLangObjectNull = false;


                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {




                    // A changed value here notifies slot 0, marking 0x1, so the next
                    // executeBindings pushes the text back into codeInput.
                    viewModelInviteCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inviteCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
