/*
 * Drives a received chat bubble from a chattest ChatItemViewModel. Seven observable fields
 * (loading, status, error, time, message, group and bubble visibility) each own one local slot and
 * one dirty bit from 0x1 to 0x40, with 0x80 for a new view model and 0x100 for a full rebind.
 * Field callbacks and the setter only raise bits and request a rebind; executeBindings then reads
 * only the fields whose mask matches and writes only the affected views. Loading and message text
 * share one mask because setWordText takes both values.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import chattest.ChatItemViewModel;

import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;

import wordtextadapter.GetWordTextBindingAdapter;

import app.binding.GroupBindingAdapter;

import viewadapter.ViewBindingAdapters;

public class ImChatTestRecyclerReceiveTextItemBindingImpl extends ImChatTestRecyclerReceiveTextItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-only views take slots 8 to 11, after the expression views 0 to 7, which is why mapBindings
   * is asked for 12 slots.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline_top_10, 8);
    sViewsWithIds.put(R.id.image_view, 9);
    sViewsWithIds.put(R.id.bubble_layout, 10);
    sViewsWithIds.put(R.id.bubble_background, 11);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Bound to slot 7; its visibility is applied through GroupBindingAdapter rather than the plain
   * view adapter.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupView;

  // dirty bits: 0x1-0x40 observed fields, 0x80 view model, 0x100 full rebind
  public long mDirtyFlags = -1L;

  /**
   * The inflated root is parsed into twelve slots: 0 the root, 1 to 7 the views with expressions,
   * 8 to 11 the id-only views.
   */
  public ImChatTestRecyclerReceiveTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * The seven passed to super is the number of observable slots, matching cases 0 to 6 in
   * onFieldChange and the updateRegistration calls.
   */
  public ImChatTestRecyclerReceiveTextItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 7
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[9]
        , (en.ai.libcoremodel.view.supertextview.SuperTextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // Only the views written by executeBindings and the root have their tags reset here.
    this.loadingView.setTag(null);
    this.progressView.setTag(null);
    this.avatarImage.setTag(null);
    this.statusImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.groupView = (androidx.constraintlayout.widget.Group) bindings[7];
    this.groupView.setTag(null);
    this.messageText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites all bits with 0x100, which every mask in executeBindings contains, so the next pass
   * re-reads and rewrites everything.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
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
   * Only id 5 is accepted; any other id returns false.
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
   * Bit 0x80 is in every per-view mask, so a new view model re-registers all seven fields and
   * rebinds all click commands.
   */
  public void setChatItemViewModel(@Nullable ChatItemViewModel ChatItemViewModel) {
    this.chatItemViewModel = ChatItemViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateRegistration: 0 loading, 1 status, 2 error, 3 time, 4
   * message, 5 group, 6 bubble; an unknown slot returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onStatusChanged((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onErrorChanged((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onTimeTextChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onMessageTextChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onGroupVisibleChanged((ObservableField<Boolean>) object, fieldId);
      case 6 :
        return onBubbleVisibleChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below sets its own bit only for BR._all, the id ObservableField.set reports;
   * other ids return false and mark nothing. Slot 0 maps to 0x1 here, and each later slot to the
   * next power of two.
   */
  public final boolean onLoadingChanged(ObservableField<Boolean> ChatItemViewModelLoadingVisibleField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onStatusChanged(ObservableField<Boolean> ChatItemViewModelStatusVisibleField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onErrorChanged(ObservableField<Boolean> ChatItemViewModelErrorVisibleField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTimeTextChanged(ObservableField<String> ChatItemViewModelTimeTextField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onMessageTextChanged(ObservableField<String> ChatItemViewModelMessageTextField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onGroupVisibleChanged(ObservableField<Boolean> ChatItemViewModelGroupVisibleField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onBubbleVisibleChanged(
      ObservableField<Boolean> ChatItemViewModelBubbleVisibleField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so updates landing mid-pass set new bits for
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Unboxed booleans start false and stay false when a field is missing;
    // ViewDataBinding.safeUnbox also maps a null Boolean to false, so an unset visibility field
    // reads as false rather than throwing.
    androidx.databinding.ObservableField<java.lang.Boolean> ChatItemViewModelLoadingVisibleField = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelBubbleVisibleFieldGet = false;
    ChatItemViewModel chatItemViewModel = this.chatItemViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelErrorVisibleFieldGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelStatusVisibleFieldGet = false;
    java.lang.String ChatItemViewModelMessageTextFieldGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelGroupVisibleFieldGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> ChatItemViewModelBubbleVisibleField = null;
    androidx.databinding.ObservableField<java.lang.Boolean> ChatItemViewModelErrorVisibleField = null;
    java.lang.Boolean ChatItemViewModelLoadingVisibleFieldGet = null;
    BindingCommand<Void> chatItemViewModelMessageClickCommand = null;
    java.lang.String chatItemViewModelTimeTextFieldGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> ChatItemViewModelGroupVisibleField = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelLoadingVisibleFieldGet = false;
    BindingCommand<Void> chatItemViewModelStatusClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> ChatItemViewModelMessageTextField = null;
    java.lang.Boolean ChatItemViewModelStatusVisibleFieldGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> ChatItemViewModelStatusVisibleField = null;
    androidx.databinding.ObservableField<java.lang.String> ChatItemViewModelTimeTextField = null;
    java.lang.Boolean ChatItemViewModelErrorVisibleFieldGet = null;
    BindingCommand<Void> chatItemViewModelAvatarClickCommand = null;
    java.lang.Boolean ChatItemViewModelGroupVisibleFieldGet = null;
    java.lang.Boolean ChatItemViewModelBubbleVisibleFieldGet = null;

    // 0x1ff is the union of every bit, so this only skips the reads when nothing is dirty.
    if ((dirtyFlags & 0x1ffL) != 0) {



      // 0x191 combines loading (0x1), message (0x10), view model and full rebind. A
      // loadingVisibleField update sets 0x1: 0x1 & 0x191 is non-zero, so the message text is
      // re-read too, while 0x1 & 0x182, 0x184, 0x180, 0x188, 0x1a0 and 0x1c0 are all zero.
      if ((dirtyFlags & 0x191L) != 0) {

            if (chatItemViewModel != null) {
              // read chatItemViewModel.loadingVisibleField
              ChatItemViewModelLoadingVisibleField = chatItemViewModel.loadingVisibleField;
              // read chatItemViewModel.messageTextField
              ChatItemViewModelMessageTextField = chatItemViewModel.messageTextField;
            }
            // Both slots move to the current model's fields; with a null model they are
            // unregistered and the values stay null and false.
            updateRegistration(0, ChatItemViewModelLoadingVisibleField);
            updateRegistration(4, ChatItemViewModelMessageTextField);


            if (ChatItemViewModelLoadingVisibleField != null) {
              // read chatItemViewModel.loadingVisibleField.get()
              ChatItemViewModelLoadingVisibleFieldGet = ChatItemViewModelLoadingVisibleField.get();
            }
            if (ChatItemViewModelMessageTextField != null) {
              // read chatItemViewModel.messageTextField.get()
              ChatItemViewModelMessageTextFieldGet = ChatItemViewModelMessageTextField.get();
            }


            // read ViewDataBinding.safeUnbox(chatItemViewModel.loadingVisibleField.get())
            androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelLoadingVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ChatItemViewModelLoadingVisibleFieldGet);
      }
      // Status visibility, bit 0x2, is unboxed here and feeds progressView below.
      if ((dirtyFlags & 0x182L) != 0) {

            if (chatItemViewModel != null) {
              // read chatItemViewModel.statusVisibleField
              ChatItemViewModelStatusVisibleField = chatItemViewModel.statusVisibleField;
            }
            updateRegistration(1, ChatItemViewModelStatusVisibleField);


            if (ChatItemViewModelStatusVisibleField != null) {
              // read chatItemViewModel.statusVisibleField.get()
              ChatItemViewModelStatusVisibleFieldGet = ChatItemViewModelStatusVisibleField.get();
            }


            // read ViewDataBinding.safeUnbox(chatItemViewModel.statusVisibleField.get())
            androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelStatusVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ChatItemViewModelStatusVisibleFieldGet);
      }
      // Error visibility, bit 0x4, is unboxed here and feeds the visibility of statusImage.
      if ((dirtyFlags & 0x184L) != 0) {

            if (chatItemViewModel != null) {
              // read chatItemViewModel.errorVisibleField
              ChatItemViewModelErrorVisibleField = chatItemViewModel.errorVisibleField;
            }
            updateRegistration(2, ChatItemViewModelErrorVisibleField);


            if (ChatItemViewModelErrorVisibleField != null) {
              // read chatItemViewModel.errorVisibleField.get()
              ChatItemViewModelErrorVisibleFieldGet = ChatItemViewModelErrorVisibleField.get();
            }


            // read ViewDataBinding.safeUnbox(chatItemViewModel.errorVisibleField.get())
            androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelErrorVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ChatItemViewModelErrorVisibleFieldGet);
      }
      // The three commands are plain reads, not observables, so only a new view model or a full
      // rebind refreshes them.
      if ((dirtyFlags & 0x180L) != 0) {

            if (chatItemViewModel != null) {
              // read chatItemViewModel.messageClickCommand
              chatItemViewModelMessageClickCommand = chatItemViewModel.messageClickCommand;
              // read chatItemViewModel.statusClickCommand
              chatItemViewModelStatusClickCommand = chatItemViewModel.statusClickCommand;
              // read chatItemViewModel.avatarClickCommand
              chatItemViewModelAvatarClickCommand = chatItemViewModel.avatarClickCommand;
            }
      }
      // Time text, bit 0x8, goes to timeText as a string and needs no unboxing.
      if ((dirtyFlags & 0x188L) != 0) {

            if (chatItemViewModel != null) {
              // read chatItemViewModel.timeTextField
              ChatItemViewModelTimeTextField = chatItemViewModel.timeTextField;
            }
            updateRegistration(3, ChatItemViewModelTimeTextField);


            if (ChatItemViewModelTimeTextField != null) {
              // read chatItemViewModel.timeTextField.get()
              chatItemViewModelTimeTextFieldGet = ChatItemViewModelTimeTextField.get();
            }
      }
      // Group visibility, bit 0x20, feeds groupView.
      if ((dirtyFlags & 0x1a0L) != 0) {

            if (chatItemViewModel != null) {
              // read chatItemViewModel.groupVisibleField
              ChatItemViewModelGroupVisibleField = chatItemViewModel.groupVisibleField;
            }
            updateRegistration(5, ChatItemViewModelGroupVisibleField);


            if (ChatItemViewModelGroupVisibleField != null) {
              // read chatItemViewModel.groupVisibleField.get()
              ChatItemViewModelGroupVisibleFieldGet = ChatItemViewModelGroupVisibleField.get();
            }


            // read ViewDataBinding.safeUnbox(chatItemViewModel.groupVisibleField.get())
            androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelGroupVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ChatItemViewModelGroupVisibleFieldGet);
      }
      // Bubble visibility, bit 0x40, is the value that drives loadingView below.
      if ((dirtyFlags & 0x1c0L) != 0) {

            if (chatItemViewModel != null) {
              // read chatItemViewModel.bubbleVisibleField
              ChatItemViewModelBubbleVisibleField = chatItemViewModel.bubbleVisibleField;
            }
            updateRegistration(6, ChatItemViewModelBubbleVisibleField);


            if (ChatItemViewModelBubbleVisibleField != null) {
              // read chatItemViewModel.bubbleVisibleField.get()
              ChatItemViewModelBubbleVisibleFieldGet = ChatItemViewModelBubbleVisibleField.get();
            }


            // read ViewDataBinding.safeUnbox(chatItemViewModel.bubbleVisibleField.get())
            androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelBubbleVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ChatItemViewModelBubbleVisibleFieldGet);
      }
    }
    // loadingView takes its visibility from bubbleVisibleField, not loadingVisibleField; the
    // latter goes only into setWordText.
    if ((dirtyFlags & 0x1c0L) != 0) {

      ViewBindingAdapters.setVisible(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelBubbleVisibleFieldGet);
    }
    // A status update sets 0x2, and among the write masks only 0x182 contains it, so this is the
    // only view call that runs for it.
    if ((dirtyFlags & 0x182L) != 0) {

      ViewBindingAdapters.setVisible(this.progressView, androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelStatusVisibleFieldGet);
    }
    // statusImage gets its visibility from errorVisibleField here and its click command from
    // statusClickCommand below, so the two are refreshed under different masks.
    if ((dirtyFlags & 0x184L) != 0) {

      ViewBindingAdapters.setVisible(this.statusImage, androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelErrorVisibleFieldGet);
    }
    // avatarImage and statusImage get their commands through ViewBindingAdapters, messageText
    // through GetWordTextBindingAdapter.
    if ((dirtyFlags & 0x180L) != 0) {

      ViewBindingAdapters.onClickCommand(this.avatarImage, chatItemViewModelAvatarClickCommand, false, null);
      ViewBindingAdapters.onClickCommand(this.statusImage, chatItemViewModelStatusClickCommand, false, null);
      GetWordTextBindingAdapter.onClickCommand(this.messageText, chatItemViewModelMessageClickCommand);
    }
    // A groupVisibleField update sets 0x20; of the write masks only 0x1a0 contains it.
    if ((dirtyFlags & 0x1a0L) != 0) {

      GroupBindingAdapter.setVisible(this.groupView, androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelGroupVisibleFieldGet);
    }
    // setWordText receives the message text together with the unboxed loading flag, which is why
    // both are read under the shared 0x191 mask.
    if ((dirtyFlags & 0x191L) != 0) {

      GetWordTextBindingAdapter.setWordText(this.messageText, ChatItemViewModelMessageTextFieldGet, androidxDatabindingViewDataBindingSafeUnboxChatItemViewModelLoadingVisibleFieldGet);
    }
    // Written only under 0x188, so a message or visibility change leaves the time label untouched.
    if ((dirtyFlags & 0x188L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, chatItemViewModelTimeTextFieldGet);
    }
  }
}
