/*
 * Base binding for the home screen that keeps final references to the root ConstraintLayout and
 * the BottomNavigationView, both set once in the constructor, plus the bindable HomeViewModel
 * variable that ActivityHomeBindingImpl assigns.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import en.ai.spokenenglishtalk.ui.activity.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the subclass uses.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomNav = bottomNav;
  }
}
