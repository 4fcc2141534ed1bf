/*
 * Holds typed references to the child views of a received-text chat row, plus the bindable chat
 * item, so callers reach each view through a field while a subclass supplies the binding logic.
 * The constructor only stores the views it is handed and passes the root and the local field count
 * up to ViewDataBinding.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import en.ai.libcoremodel.view.supertextview.SuperTextView;
import en.ai.libcoremodel.view.word_select.GetWordTextView;

import app.chat.ChatItemViewModel;

public abstract class ImChatRecyclerReceiveTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final SpinKitView sendingView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView translateIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final SuperTextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final GetWordTextView wordText;

  /**
   * The subclass reads this item when it binds. It is a plain field, so assigning it directly
   * schedules no rebind; the subclass's setItem is the path that also marks it dirty.
   */
  @Bindable
  public ChatItemViewModel mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve, and the subclass
   * passes 13. Each view arrives already cast from the mapped bindings array, so every final field
   * is set exactly once here.
   */
  public ImChatRecyclerReceiveTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionLayout, SpinKitView loadingView, SpinKitView sendingView,
      ImageView copyIcon, ImageView translateIcon, ImageView playIcon, Guideline guideline, View line1, View line2,
      ConstraintLayout rootLayout, FrameLayout frameContainer, TextView timeText,
      SuperTextView contentText, TextView nameText, GetWordTextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.loadingView = loadingView;
    this.sendingView = sendingView;
    this.copyIcon = copyIcon;
    this.translateIcon = translateIcon;
    this.playIcon = playIcon;
    this.guideline = guideline;
    this.line1 = line1;
    this.line2 = line2;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.timeText = timeText;
    this.contentText = contentText;
    this.nameText = nameText;
    this.wordText = wordText;
  }
}
