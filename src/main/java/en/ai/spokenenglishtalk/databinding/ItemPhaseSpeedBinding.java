/*
 * Base binding for the phase-speed item. It keeps the bound PhaseSpeedViewModel in mPhaseSpeed and
 * declares no view fields, leaving the single TextView to the implementation class.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.phase.PhaseSpeedViewModel;

public abstract class ItemPhaseSpeedBinding extends ViewDataBinding {

  @Bindable
  public PhaseSpeedViewModel mPhaseSpeed;

  public ItemPhaseSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
