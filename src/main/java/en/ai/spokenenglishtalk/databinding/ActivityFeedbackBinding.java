package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.feedback.FeedbackViewModel;

/**
 * Base type for the feedback screen binding: the toolbar include, the contact and description
 * inputs, the static sections and texts, and the bindable viewModel for the implementing class.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final EditText feedbackDescInput;

  @NonNull
  public final EditText touchWayInput;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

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

  @Bindable
  public FeedbackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementing class
   * passes 3 (the toolbar include, touchWay and feedbackDesc).
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout c1, ConstraintLayout c2, EditText feedbackDescInput, EditText touchWayInput,
      ToolbarLayoutBinding toolbarLayout, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c1 = c1;
    this.c2 = c2;
    this.feedbackDescInput = feedbackDescInput;
    this.touchWayInput = touchWayInput;
    this.toolbarLayout = toolbarLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }
}
