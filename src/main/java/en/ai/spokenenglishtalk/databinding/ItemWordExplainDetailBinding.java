/*
 * Declares the shape of a binding for a layout with one bound TextView, detailText, and a bindable
 * ExplainDetailViewModel; the generated subclass finds the view and keeps its text in step with
 * the model.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import explaindetail.ExplainDetailViewModel;

public abstract class ItemWordExplainDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @Bindable
  public ExplainDetailViewModel viewModel;

  public ItemWordExplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
  }
}
