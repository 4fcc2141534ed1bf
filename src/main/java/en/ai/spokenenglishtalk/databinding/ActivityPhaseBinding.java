package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.activity.phase.PhaseViewModel;

/**
 * Base type for the voice and playback preferences screen binding. It holds the included toolbar,
 * the speed and tone lists, the labels and the bindable viewModel.
 */
public abstract class ActivityPhaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RecyclerView speedRecyclerView;

  @NonNull
  public final RecyclerView toneRecyclerView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBlur;

  @NonNull
  public final TextView tvTranslate;

  @Bindable
  public PhaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementing class
   * passes 6.
   */
  public ActivityPhaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout c1, ToolbarLayoutBinding toolbarLayout, RecyclerView speedRecyclerView,
      RecyclerView toneRecyclerView, TextView tv2, TextView tv3, TextView tvBlur,
      TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c1 = c1;
    this.toolbarLayout = toolbarLayout;
    this.speedRecyclerView = speedRecyclerView;
    this.toneRecyclerView = toneRecyclerView;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBlur = tvBlur;
    this.tvTranslate = tvTranslate;
  }
}
