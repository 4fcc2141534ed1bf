/*
 * Declares the shape of a binding for a word row layout that exposes one TextView, wordText, and a
 * bindable WordLookItemViewModel; the generated subclass finds the other views and keeps them in
 * step.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import wordlook.WordLookItemViewModel;

public abstract class ItemWordLookBinding extends ViewDataBinding {
  @NonNull
  public final TextView wordText;

  @Bindable
  public WordLookItemViewModel viewModel;

  public ItemWordLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordText = wordText;
  }
}
