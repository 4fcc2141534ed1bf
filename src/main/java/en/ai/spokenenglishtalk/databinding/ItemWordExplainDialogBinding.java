/*
 * Declares the shape of a binding for a layout with one bound TextView, dialogText, and a bindable
 * ExplainDialogViewModel; the generated subclass finds the view, shows the model's text and wires
 * its tap.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import explaindialog.ExplainDialogViewModel;

public abstract class ItemWordExplainDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogText;

  @Bindable
  public ExplainDialogViewModel viewModel;

  public ItemWordExplainDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogText = dialogText;
  }
}
