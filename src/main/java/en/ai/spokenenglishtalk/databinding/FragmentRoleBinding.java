/*
 * Declares the single RecyclerView reference and the bindable RoleViewModel slot for the role
 * screen; the subclass passes the looked-up view into the constructor, which stores it in a final
 * field.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.fragment.role.RoleViewModel;

public abstract class FragmentRoleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public RoleViewModel mViewModel;

  public FragmentRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
