/*
 * Declares the abstract binding for a dialog with a content text and left and right SuperButtons.
 * It stores the three views passed to its constructor, and a bindable CommonViewModel that
 * subclasses set and bind.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import en.ai.spokenenglishtalk.ui.dialog.common.CommonViewModel;

public abstract class CommonDialogBinding extends ViewDataBinding {

  @Bindable
  public CommonViewModel viewModel;

  @NonNull
  public final SuperButton leftButton;

  @NonNull
  public final SuperButton rightButton;

  @NonNull
  public final TextView contentText;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * will register.
   */
  public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperButton leftButton,
      SuperButton rightButton, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.contentText = contentText;
  }
}
