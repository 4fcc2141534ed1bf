/*
 * Gives the settings screen typed access to its rows, icons, arrows, version texts and included
 * toolbar binding. Every reference is final and assigned once, in the constructor, from the
 * arguments the implementing class unpacks from its slot array. The type runs no binding logic
 * itself. Watching the view model's observables and updating these views are left to the subclass,
 * which keeps the viewModel field set.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.set.SettingViewModel;

/**
 * Base type for the settings screen binding: the toolbar include, the version, feedback, privacy,
 * complaint and write-off rows with their icons and arrows, the version texts, and the bindable
 * viewModel for the implementing class.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Named by two letters; it is only stored here.
   */
  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout complaintRow;

  @NonNull
  public final ConstraintLayout feedbackRow;

  @NonNull
  public final ConstraintLayout privacyRow;

  @NonNull
  public final ConstraintLayout versionRow;

  @NonNull
  public final ConstraintLayout writeOffRow;

  @NonNull
  public final ImageView complaintArrow;

  @NonNull
  public final ImageView feedbackArrow;

  /**
   * The binding object of the included toolbar layout, not a view. Its views are reached through
   * it, and the subclass drives its bindings.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView ivComplaint;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView updateVersionIcon;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final ImageView ivWriteOff;

  @NonNull
  public final ImageView privacyArrow;

  @NonNull
  public final TextView tvAppName;

  /**
   * Holds the version text; in this type it is only stored.
   */
  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView appVersionLabel;

  @NonNull
  public final ImageView versionArrow;

  @NonNull
  public final ImageView writeOffArrow;

  @Bindable
  public SettingViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementing class
   * passes 3 (the toolbar include, isUpdateVersion and appVersion).
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout c1, ConstraintLayout complaintRow, ConstraintLayout feedbackRow,
      ConstraintLayout privacyRow, ConstraintLayout versionRow, ConstraintLayout writeOffRow,
      ImageView complaintArrow, ImageView feedbackArrow, ToolbarLayoutBinding toolbarLayout,
      ImageView ivComplaint, ImageView ivFeedback, ImageView ivLogo, ImageView ivPrivacy,
      ImageView updateVersionIcon, ImageView ivVersion, ImageView ivWriteOff,
      ImageView privacyArrow, TextView tvAppName, TextView appVersionText,
      TextView appVersionLabel, ImageView versionArrow, ImageView writeOffArrow) {
    // ViewDataBinding keeps one observer slot per local field, so the count must cover every id
    // the subclass registers. Every view argument is stored as is, and none is checked for null
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.c1 = c1;
    this.complaintRow = complaintRow;
    this.feedbackRow = feedbackRow;
    this.privacyRow = privacyRow;
    this.versionRow = versionRow;
    this.writeOffRow = writeOffRow;
    this.complaintArrow = complaintArrow;
    this.feedbackArrow = feedbackArrow;
    this.toolbarLayout = toolbarLayout;
    this.ivComplaint = ivComplaint;
    this.ivFeedback = ivFeedback;
    this.ivLogo = ivLogo;
    this.ivPrivacy = ivPrivacy;
    this.updateVersionIcon = updateVersionIcon;
    this.ivVersion = ivVersion;
    this.ivWriteOff = ivWriteOff;
    this.privacyArrow = privacyArrow;
    this.tvAppName = tvAppName;
    this.appVersionText = appVersionText;
    this.appVersionLabel = appVersionLabel;
    this.versionArrow = versionArrow;
    this.writeOffArrow = writeOffArrow;
  }
}
