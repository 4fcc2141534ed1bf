/*
 * Abstract base for the received text bubble, holding the row's views and its chattest view model;
 * a generated subclass casts the mapped views and passes them into the constructor.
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

import chattest.ChatItemViewModel;

public abstract class ImChatTestRecyclerReceiveTextItemBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final SpinKitView progressView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  /**
   * guideline, bubbleBackground, bubbleLayout and contentFrame come from id-only slots in the
   * subclass and are never written by its executeBindings.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View bubbleBackground;

  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Its text and click handler are set through GetWordTextBindingAdapter rather than the plain
   * TextView adapter.
   */
  @NonNull
  public final SuperTextView messageText;

  @NonNull
  public final TextView timeText;

  @Bindable
  public ChatItemViewModel chatItemViewModel;

  /**
   * Parameters are positional and must follow the subclass's super call; _localFieldCount is the
   * number of observables the subclass watches, seven for this row.
   */
  public ImChatTestRecyclerReceiveTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinKitView loadingView, SpinKitView progressView, ImageView avatarImage,
      ImageView statusImage, Guideline guideline, View bubbleBackground,
      ConstraintLayout bubbleLayout, FrameLayout contentFrame, SuperTextView messageText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.progressView = progressView;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.guideline = guideline;
    this.bubbleBackground = bubbleBackground;
    this.bubbleLayout = bubbleLayout;
    this.contentFrame = contentFrame;
    this.messageText = messageText;
    this.timeText = timeText;
  }
}
