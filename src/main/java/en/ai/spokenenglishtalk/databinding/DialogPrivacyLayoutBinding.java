/*
 * Stores the privacy dialog's views in final fields for direct access, next to a mutable
 * mViewModel slot. A concrete subclass passes each view by position to the constructor, which
 * hands the listener count to ViewDataBinding and then assigns every field once.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.dialog.agreement.RegisterPrivacyDialogViewModel;

/**
 * Base type for the privacy consent dialog binding. tvPrivacy is the text whose bracketed titles
 * the dialog turns into links.
 */
public abstract class DialogPrivacyLayoutBinding extends ViewDataBinding {
  /**
   * titleDivider and messageDivider are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final View messageDivider;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yesButton;

  /**
   * mViewModel is not final and not set by the constructor, so it is null until it is assigned.
   */
  @Bindable
  public RegisterPrivacyDialogViewModel mViewModel;

  public DialogPrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleDivider, View messageDivider, NestedScrollView nestedScrollView, TextView noButton,
      TextView userAgreementText, TextView tvPrivacy, TextView titleText, TextView yesButton) {
    // Java requires the super call before any field assignment; ViewDataBinding sizes its
    // observable listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleDivider = titleDivider;
    this.messageDivider = messageDivider;
    this.nestedScrollView = nestedScrollView;
    this.noButton = noButton;
    this.userAgreementText = userAgreementText;
    this.tvPrivacy = tvPrivacy;
    this.titleText = titleText;
    this.yesButton = yesButton;
  }
}
