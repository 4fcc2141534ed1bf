/*
 * Binds a chat input bar to a ChatViewModel both ways: messageValue is pushed into messageInput,
 * and text typed into messageInput is written back to messageValue through an inverse listener.
 * The voice label click and the keyboard editor action go to the view model's commands. Bits in
 * mDirtyFlags are 0x1 for messageValue, 0x4 for a new view model and 0x8 for a full bind;
 * setClickListener only stores the listener, and no view reads it in executeBindings.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;

import edittextadapter.EditTextBindingAdapter;

import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatViewModel;

import viewadapter.ViewBindingAdapters;

public class ImInputboxBindingImpl extends ImInputboxBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that take no values are mapped to slots 3 to 6 so mapBindings can find them.
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.voice_icon, 4);
        sViewsWithIds.put(R.id.inputContainer, 5);
        sViewsWithIds.put(R.id.sendLabel, 6);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener messageInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the edited text into viewModel.messageValue; that set() marks bit 0x1 and leads
        // to a rebind, where TextViewBindingAdapter.setText compares with the current text, so the
        // round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.messageValue
            //         is viewModel.messageValue.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            // localize variables for thread safety
            ChatViewModel viewModel = mViewModel;
            // With no view model or no messageValue field, the edit is not stored anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelMessageValue = viewModel.messageValue;
                if (viewModelMessageValue != null) {
                    viewModelMessageValue.set(text);
                }
            }
        }
    };

    public ImInputboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ImInputboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, messageValue; slot 0, extraActions, is the layout root.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the views that are bound to values, and the root, need their marker tags cleared.
        this.voiceLabel.setTag(null);
        this.extraActions.setTag(null);
        this.messageInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also gates the one-time setTextWatcher call, so the inverse listener is
                // installed on the first bind and after each invalidateAll.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is clickListener and id 5 is viewModel; other ids return false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and asks for no rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read the commands and messageValue and re-register the
            // messageValue listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, viewModel.messageValue.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only a whole-value change marks bit 0x1; true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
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
        // Copies and clears the mask under the lock so changes made during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageValueGet = null;
        BindingCommand<Integer> viewModelSendKeyBoardActionClick = null;
        BindingCommand<Void> viewModelOnVoiceClick = null;
        ObservableField<String> viewModelMessageValue = null;

        // 0xd is 0x1, 0x4 and 0x8; the unused clickListener bit 0x2 is left out.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc means a new view model or a full bind; the commands are plain fields, so nothing
            // else refreshes them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendKeyBoardActionClick
                    viewModelSendKeyBoardActionClick = viewModel.sendKeyBoardActionClick;
                    // read viewModel.onVoiceClick
                    viewModelOnVoiceClick = viewModel.onVoiceClick;
                }
            }


                    // Runs whenever 0xd matched, so a change to messageValue alone also
                    // re-registers the slot 0 listener.
                    if (viewModel != null) {
                        // read viewModel.messageValue
                        viewModelMessageValue = viewModel.messageValue;
                    }
                    updateRegistration(0, viewModelMessageValue);


                    if (viewModelMessageValue != null) {
                        // read viewModel.messageValue.get()
                        viewModelMessageValueGet = viewModelMessageValue.get();
                    }
        }
        // The voice click and editor action commands are swapped only together with the view
        // model.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.voiceLabel, viewModelOnVoiceClick, false, null);
            EditTextBindingAdapter.setEditorActionCommand(this.messageInput, viewModelSendKeyBoardActionClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: the user types "hi", onChange sets messageValue to "hi", and the rebind
            // passes "hi" back; setText sees the same text and leaves the EditText and its cursor
            // alone.
            TextViewBindingAdapter.setText(this.messageInput, viewModelMessageValueGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // All callbacks but the last are null, so the watcher only reports each edit to
            // messageInputandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageValue
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
