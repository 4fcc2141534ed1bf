/*
 * Abstract base for the sent text bubble, holding its view references and the chattest view model.
 * It shares most view names with the received row and adds dividers, an overlay, a resend icon and
 * name, read and extra text views.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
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

public abstract class ImChatTestRecyclerSendTextItemBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final SpinKitView progressView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View bubbleBackground;

  /**
   * topDivider, bottomDivider and selectionOverlay are typed as plain View, so only their names
   * tell them apart.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View selectionOverlay;

  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final ImageView resendImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView readText;

  @NonNull
  public final SuperTextView messageText;

  @NonNull
  public final TextView extraText;

  /**
   * Marked Bindable so a subclass setter can report changes through notifyPropertyChanged, as the
   * received row's subclass does with id 5.
   */
  @Bindable
  public ChatItemViewModel chatItemViewModel;

  /**
   * Arguments are assigned by position. Several share a type (four plain Views and four
   * TextViews), so passing two of them in swapped order still compiles and silently binds the
   * wrong view; the order must match the caller's casts.
   */
  public ImChatTestRecyclerSendTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinKitView loadingView, SpinKitView progressView, ImageView avatarImage,
      ImageView statusImage, Guideline guideline, View bubbleBackground, View topDivider,
      View bottomDivider, View selectionOverlay, ConstraintLayout bubbleLayout,
      ImageView resendImage, TextView nameText, TextView timeText, TextView readText,
      SuperTextView messageText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.progressView = progressView;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.guideline = guideline;
    this.bubbleBackground = bubbleBackground;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.selectionOverlay = selectionOverlay;
    this.bubbleLayout = bubbleLayout;
    this.resendImage = resendImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.readText = readText;
    this.messageText = messageText;
    this.extraText = extraText;
  }
}
