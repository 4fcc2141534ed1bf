/*
 * Holds the views of a dialog that lists LanguageItemViewModel rows, namely a RecyclerView, a back
 * button and a title TextView supplied by a subclass, plus a bindable
 * TranslateLanguageDialogViewModel slot the subclass reads when it rebinds.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.dialog.language.TranslateLanguageDialogViewModel;

public abstract class TranslateLanguageDialogBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * Set through setViewModel in TranslateLanguageDialogBindingImpl, which also schedules the
   * rebind.
   */
  @Bindable
  public TranslateLanguageDialogViewModel mViewModel;

  public TranslateLanguageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ImageView backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.titleText = titleText;
  }
}
