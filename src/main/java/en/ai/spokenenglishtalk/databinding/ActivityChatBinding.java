/*
 * Stores typed references to the chat layout's views and its included input box, so code can reach
 * them without lookups. Each reference is assigned once, in the constructor, from arguments the
 * implementing class unpacks from its slot array. No binding logic runs in this type: reading the
 * view model and updating the views happen in the subclass.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.libcoremodel.view.DragView;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatViewModel;

/**
 * Base type for the chat screen binding. It holds the message list, the header and shortcut
 * buttons, the floating VIP button, the included input box and the bindable viewModel.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final View hideHelperView;

  @NonNull
  public final ConstraintLayout ic;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView randomTopicButton;

  @NonNull
  public final TextView sentenceButton;

  @NonNull
  public final TextView wordBookButton;

  @NonNull
  public final TextView wordPhoneticButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final DragView vipView;

  /**
   * The binding object of an included layout rather than a view, so its views are reached through
   * it.
   */
  @NonNull
  public final ImInputboxBinding inputBox;

  @Bindable
  public ChatViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementing class
   * passes 8.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View hideHelperView, ConstraintLayout ic, RecyclerView messageList, ImageView backButton,
      TextView randomTopicButton, TextView sentenceButton, TextView wordBookButton,
      TextView wordPhoneticButton, NestedScrollView nestedScrollView, DragView vipView,
      ImInputboxBinding inputBox) {
    // The base class keeps one observer slot per local field. The count must cover every id the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.hideHelperView = hideHelperView;
    this.ic = ic;
    this.messageList = messageList;
    this.backButton = backButton;
    this.randomTopicButton = randomTopicButton;
    this.sentenceButton = sentenceButton;
    this.wordBookButton = wordBookButton;
    this.wordPhoneticButton = wordPhoneticButton;
    this.nestedScrollView = nestedScrollView;
    this.vipView = vipView;
    this.inputBox = inputBox;
  }
}
