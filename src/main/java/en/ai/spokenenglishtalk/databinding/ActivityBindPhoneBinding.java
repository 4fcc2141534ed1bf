package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.bind_phone.BindPhoneViewModel;

/**
 * Base binding for the bind-phone screen, holding the included toolbar binding and the bound view
 * model. The form's views are bound in the subclass.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @Bindable
  public BindPhoneViewModel mViewModel;

  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
