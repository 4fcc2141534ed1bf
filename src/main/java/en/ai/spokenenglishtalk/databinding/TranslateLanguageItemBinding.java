/*
 * Holds the single TextView of a list row, supplied by a subclass, and a bindable
 * LanguageItemViewModel slot the subclass reads when it rebinds the row.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import item.LanguageItemViewModel;

public abstract class TranslateLanguageItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @Bindable
  public LanguageItemViewModel mItem;

  public TranslateLanguageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
