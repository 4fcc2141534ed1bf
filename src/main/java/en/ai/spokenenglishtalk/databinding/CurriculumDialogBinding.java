/*
 * Declares the views and the bindable view model slot for the curriculum dialog layout. A concrete
 * subclass passes the three views in through the constructor and then drives them from the view
 * model.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.dialog.curriculum.CurriculumViewModel;

public abstract class CurriculumDialogBinding extends ViewDataBinding {
  @Bindable
  public CurriculumViewModel mViewModel;

  @NonNull
  public final ConstraintLayout phaseSetLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView classNumText;

  /**
   * Each view is assigned once here and never reassigned. The local field count is handed to the
   * base class, which sizes its observable-listener slots from it.
   */
  public CurriculumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout phaseSetLayout, ImageView closeButton, TextView classNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phaseSetLayout = phaseSetLayout;
    this.closeButton = closeButton;
    this.classNumText = classNumText;
  }
}
