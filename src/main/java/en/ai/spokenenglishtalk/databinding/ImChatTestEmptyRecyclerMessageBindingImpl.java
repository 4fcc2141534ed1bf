/*
 * Shows the end text of a chat message in a single TextView. The view model's chatMessageField is
 * watched in local field slot 0. Setting a new view model or a new field value only marks
 * mDirtyFlags and requests a rebind. executeBindings later walks from the view model to its field,
 * the message and getEndMsg to produce the text.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import chattest.ChatItemViewModel;

import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.spokenenglishtalk.BR;

public class ImChatTestEmptyRecyclerMessageBindingImpl extends ImChatTestEmptyRecyclerMessageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id-only views, so mapBindings fills just two slots: 0 the root layout, 1 the message text.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty bits: 0x1 message field, 0x2 view model, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public ImChatTestEmptyRecyclerMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ImChatTestEmptyRecyclerMessageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x4, a bit that the only mask in executeBindings (0x7) contains, so
   * the whole row is recomputed.
   */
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

  /**
   * Only id 5, the chat item view model, is handled; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      setChatItemViewModel((ChatItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 marks the view model as replaced, which re-reads the whole chain and re-registers slot
   * 0 on the new model's field.
   */
  public void setChatItemViewModel(@Nullable ChatItemViewModel ChatItemViewModel) {
    this.chatItemViewModel = ChatItemViewModel;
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
        return onMessageChanged((ObservableField<ChatMessage>) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to BR._all, the id ObservableField.set reports; the listener sits on the field
   * alone, so nothing inside the ChatMessage it holds is watched by this binding.
   */
  public final boolean onMessageChanged(ObservableField<ChatMessage> ChatItemViewModelMessage,
      int fieldId) {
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
    // Takes and clears the flags in one locked step; bits set during the pass trigger a later one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelMessageEndMsg =  null;
    en.ai.libcoremodel.db.table.ChatMessage chatItemViewModelMessage = null;
    ChatItemViewModel chatItemViewModel = this.chatItemViewModel;
    androidx.databinding.ObservableField<en.ai.libcoremodel.db.table.ChatMessage> ChatItemViewModelMessage = null;

    // Each link is null-checked: a null view model, an empty field or a null message all leave the
    // text null, so a field holding no message still clears messageText rather than keeping the
    // old text.
    if ((dirtyFlags & 0x7L) != 0) {

          if (chatItemViewModel != null) {
            // read chatItemViewModel.chatMessageField
            ChatItemViewModelMessage = chatItemViewModel.chatMessageField;
          }
          updateRegistration(0, ChatItemViewModelMessage);


          if (ChatItemViewModelMessage != null) {
            // read chatItemViewModel.chatMessageField.get()
            chatItemViewModelMessage = ChatItemViewModelMessage.get();
          }


          if (chatItemViewModelMessage != null) {
            // read chatItemViewModel.chatMessageField.get().getEndMsg()
            androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelMessageEndMsg = chatItemViewModelMessage.getEndMsg();
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelMessageEndMsg);
    }
  }
}
