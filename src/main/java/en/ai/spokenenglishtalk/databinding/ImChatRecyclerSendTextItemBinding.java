/*
 * Declares the view references and the bindable ChatItemViewModel for one sent-text chat row, and
 * leaves the binding logic to a subclass that supplies the views. The constructor passes the
 * binding component, the root and the observable-slot count to ViewDataBinding. It then stores
 * each view it is given and looks nothing up itself.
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

import en.ai.libcoremodel.view.word_select.GetWordTextView;

import app.chat.ChatItemViewModel;

public abstract class ImChatRecyclerSendTextItemBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel both sets this field and schedules a rebind; assigning the field
   * directly schedules nothing, so the views keep their old values.
   */
  @Bindable
  public ChatItemViewModel viewModel;

  /**
   * Every view field is final and assigned once in the constructor, so no view can be swapped
   * after the binding is built.
   */
  @NonNull
  public final ConstraintLayout audioContainer;

  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * sentenceView and wordView are the GetWordTextView instances that the subclass's word-click,
   * selectable, language and error-word adapters act on.
   */
  @NonNull
  public final GetWordTextView sentenceView;

  @NonNull
  public final TextView translationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final GetWordTextView wordView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView phoneticText;

  /**
   * Arguments follow the declared field order. _localFieldCount sets how many observable listener
   * slots ViewDataBinding keeps, and the subclass passes 19, one per observed view-model field.
   */
  public ImChatRecyclerSendTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout audioContainer, ConstraintLayout bubbleLayout, SpinKitView loadingView,
      ImageView avatarImage, ImageView playImage, Guideline guideline, View dividerOne,
      View dividerThree, View dividerTwo, ConstraintLayout messageLayout, TextView extraText,
      TextView actionText, TextView nameText, TextView statusText, TextView titleText,
      GetWordTextView sentenceView, TextView translationText, TextView timeText,
      GetWordTextView wordView, View bottomDivider, TextView errorText, View footerDivider,
      TextView phoneticText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.bubbleLayout = bubbleLayout;
    this.loadingView = loadingView;
    this.avatarImage = avatarImage;
    this.playImage = playImage;
    this.guideline = guideline;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.messageLayout = messageLayout;
    this.extraText = extraText;
    this.actionText = actionText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.sentenceView = sentenceView;
    this.translationText = translationText;
    this.timeText = timeText;
    this.wordView = wordView;
    this.bottomDivider = bottomDivider;
    this.errorText = errorText;
    this.footerDivider = footerDivider;
    this.phoneticText = phoneticText;
  }
}
