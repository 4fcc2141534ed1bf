/*
 * Holds the logout dialog's two buttons, its title text and a bindable LogoutViewModel, which a
 * concrete subclass fills in and binds.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.dialog.logout.LogoutViewModel;

public abstract class DialogLogoutBinding extends ViewDataBinding {
  @Bindable
  public LogoutViewModel mViewModel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * Each view is assigned once here. The local field count is passed unchanged to the base class,
   * which sizes its listener slots from it.
   */
  public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }
}
