/*
 * Base binding for the login screen that holds final references to eight views (title, logo, two
 * layouts, agreement checkbox, input field, close image and login button text) and the bindable
 * LoginViewModel variable. The constructor only stores the views handed in by a subclass and
 * passes the observed-field count on to ViewDataBinding.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView loginButtonText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass the
   * views in exactly this order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView logoImage, ConstraintLayout formLayout,
      ConstraintLayout contentLayout, CheckBox agreeCheckBox, EditText inputEditText,
      ImageView closeImage, TextView loginButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.formLayout = formLayout;
    this.contentLayout = contentLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.inputEditText = inputEditText;
    this.closeImage = closeImage;
    this.loginButtonText = loginButtonText;
  }
}
