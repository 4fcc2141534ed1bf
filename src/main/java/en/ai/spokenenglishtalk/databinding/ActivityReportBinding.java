package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.suggestion.ReportViewModel;

/**
 * Base type for the complaint screen binding: the toolbar include, the complaint type spinner, the
 * description input, the static sections and texts, and the bindable viewModel for the
 * implementing class.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout cType;

  @NonNull
  public final EditText feedbackDescInput;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final Spinner classTypeSpinner;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @Bindable
  public ReportViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementing class
   * passes 4 (classType, the toolbar include, touchWay and feedbackDesc).
   */
  public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout c1, ConstraintLayout cType, EditText feedbackDescInput,
      ToolbarLayoutBinding toolbarLayout, Spinner classTypeSpinner, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c1 = c1;
    this.cType = cType;
    this.feedbackDescInput = feedbackDescInput;
    this.toolbarLayout = toolbarLayout;
    this.classTypeSpinner = classTypeSpinner;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }
}
