/*
 * Keeps the splash layout's root view and its viewModel variable for data binding. A concrete
 * subclass supplies ViewDataBinding's abstract binding steps.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.splash.SplashViewModel;

/**
 * Base type for the splash screen binding: the root only, and the bindable viewModel.
 */
public abstract class ActicitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public SplashViewModel mViewModel;

  /**
   * Receives the root layout already found among the inflated views and keeps it as a final
   * reference.
   */
  public ActicitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
