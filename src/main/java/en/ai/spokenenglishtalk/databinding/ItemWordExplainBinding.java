/*
 * Declares the shape of a binding for a layout with one bound TextView, explainText, and a
 * bindable ExplainItemViewModel; the generated subclass supplies the view lookup and the rebinding
 * logic.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import wordlook.ExplainItemViewModel;

public abstract class ItemWordExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView explainText;

  @Bindable
  public ExplainItemViewModel viewModel;

  public ItemWordExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainText = explainText;
  }
}
