/*
 * Keeps typed references to the Mine tab's views and a mutable mViewModel slot for layout
 * expressions. A concrete subclass passes each view positionally to the single constructor, which
 * forwards the listener count to ViewDataBinding and stores each view in a final field. The class
 * holds no logic of its own, so showing or hiding the profile, membership and shortcut views
 * depends on code that reads these fields or on the subclass.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.fragment.center.CenterViewModel;

/**
 * Base type for the "Mine" tab binding. It holds the profile, membership and shortcut views and
 * the bindable viewModel for the implementing class.
 */
public abstract class FragmentCenterBinding extends ViewDataBinding {
  /**
   * avatar is declared as a ConstraintLayout, not an ImageView, so image-loading calls have to
   * target a child view or a cast and not this field.
   */
  @NonNull
  public final ConstraintLayout avatar;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final ConstraintLayout wordBookLayout;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final ConstraintLayout inviteCodeLayout;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final ConstraintLayout setLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  /**
   * The seven ImageView parameters sit next to each other in the constructor; swapping two of them
   * at a call site still compiles but leaves the wrong view in each field.
   */
  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView wordBookIcon;

  @NonNull
  public final ImageView inviteCodeIcon;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final ImageView wordBookBadge;

  /**
   * vipExpiredText, vipText and vipNormalText are three separate TextViews; each one's visibility
   * is controlled on its own, since nothing here keeps them in step.
   */
  @NonNull
  public final TextView vipExpiredText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView vipNormalText;

  @NonNull
  public final TextView phoneText;

  /**
   * setDivider is a plain View; only View methods apply to it without a cast.
   */
  @NonNull
  public final View setDivider;

  /**
   * mViewModel is the only mutable field; it starts null because the constructor never assigns it.
   */
  @Bindable
  public CenterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementing class
   * passes 5.
   */
  public FragmentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avatar, ConstraintLayout vipLayout, ConstraintLayout wordBookLayout,
      ConstraintLayout inviteLayout, ConstraintLayout inviteCodeLayout, ConstraintLayout serviceLayout,
      ConstraintLayout setLayout, ConstraintLayout shareLayout, ImageView vipBadge, ImageView inviteIcon,
      ImageView vipIcon, ImageView wordBookIcon, ImageView inviteCodeIcon, ImageView serviceIcon,
      ImageView wordBookBadge, TextView vipExpiredText, TextView vipText, TextView vipNormalText,
      TextView phoneText, View setDivider) {
    // The super call has to come first; _localFieldCount must match the number of observables the
    // subclass watches, because ViewDataBinding allocates that many listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.vipLayout = vipLayout;
    this.wordBookLayout = wordBookLayout;
    this.inviteLayout = inviteLayout;
    this.inviteCodeLayout = inviteCodeLayout;
    this.serviceLayout = serviceLayout;
    this.setLayout = setLayout;
    this.shareLayout = shareLayout;
    this.vipBadge = vipBadge;
    this.inviteIcon = inviteIcon;
    this.vipIcon = vipIcon;
    this.wordBookIcon = wordBookIcon;
    this.inviteCodeIcon = inviteCodeIcon;
    this.serviceIcon = serviceIcon;
    this.wordBookBadge = wordBookBadge;
    this.vipExpiredText = vipExpiredText;
    this.vipText = vipText;
    this.vipNormalText = vipNormalText;
    this.phoneText = phoneText;
    this.setDivider = setDivider;
  }
}
