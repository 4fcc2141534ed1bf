/*
 * Holds the toolbar and back button views that a subclass passes in at construction, plus bindable
 * view and ToolbarViewModel slots; subclasses decide how those slots drive the views.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public View mView;

  @Bindable
  public ToolbarViewModel mViewModel;

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses store the model and schedule a rebind; ToolbarLayoutBindingImpl also marks a dirty
   * bit for it.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
