/*
 * Shows one chat message's end text in messageText, read from
 * message.messageField.get().getEndMsg(). mDirtyFlags records what changed: 0x1 for the
 * messageField observable, 0x2 for a new message variable and 0x4 for invalidateAll. Any of these
 * makes executeBindings re-read the whole chain, re-register messageField under local id 0 and set
 * the text again. A null message, messageField or ChatMessage leaves the text null.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chat.ChatItemViewModel;

import en.ai.libcoremodel.db.table.ChatMessage;

public class ImChatRecyclerMessageBindingImpl extends ImChatRecyclerMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id, so tags supply both slots of the two-slot bindings array.
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starting at -1, with every bit set, keeps hasPendingBindings true until invalidateAll sets
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public ImChatRecyclerMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImChatRecyclerMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: messageField is the only observable watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 5 is the id of the bound item variable
        if (5 == variableId) {
            setMessage((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-register id 0 on the new message's messageField, dropping the
     * listener on the old one.
     */
    public void setMessage(@Nullable ChatItemViewModel Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((androidx.databinding.ObservableField<en.ai.libcoremodel.db.table.ChatMessage>) object, fieldId);
        }
        return false;
    }
    public final boolean onMessageChanged(androidx.databinding.ObservableField<en.ai.libcoremodel.db.table.ChatMessage> ObservableField, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField sends when set; only that marks bit
        // 0x1 and returns true to request a rebind.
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
        ChatMessage messageGet = null;
        java.lang.String androidx_databindingAdapterTextViewSetTextMessageGetEndMsg = null;
        androidx.databinding.ObservableField<en.ai.libcoremodel.db.table.ChatMessage> messageMessage = null;

        // Copying and clearing under the lock keeps a change that arrives during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatItemViewModel message = this.message;
        // Mask 0x7 means all three bits lead to the same full recompute. Example:
        // messageField.set(m) sets 0x1, so m.getEndMsg() is read and shown.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (message != null) {
                        // read message.messageField
                        messageMessage = message.messageField;
                    }
                    // Moves the id 0 listener onto the current messageField, or detaches it when
                    // there is none.
                    updateRegistration(0, messageMessage);


                    if (messageMessage != null) {
                        // read message.messageField.get()
                        messageGet = messageMessage.get();
                    }


                    if (messageGet != null) {
                        // read message.messageField.get().getEndMsg()
                        androidx_databindingAdapterTextViewSetTextMessageGetEndMsg = messageGet.getEndMsg();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, androidx_databindingAdapterTextViewSetTextMessageGetEndMsg);
        }
    }
}
