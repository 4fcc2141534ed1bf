/*
 * Declares the typed views and the bindable viewModel slot for the verification code dialog;
 * PictureVerificationCodeDialogBindingImpl supplies the views by slot index and passes its
 * observable field count through this constructor to ViewDataBinding.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.dialog.verificationCode.PictureVerificationCodeDialogViewModel;

public abstract class PictureVerificationCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView closeButton;

  /**
   * Written by setViewModel in the implementation, which also marks the binding dirty; assigning
   * this field directly schedules no rebind.
   */
  @Bindable
  public PictureVerificationCodeDialogViewModel viewModel;

  public PictureVerificationCodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, EditText codeInput, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.codeInput = codeInput;
    this.closeButton = closeButton;
  }
}
