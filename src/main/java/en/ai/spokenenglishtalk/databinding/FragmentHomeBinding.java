/*
 * Declares the typed view references and the bindable HomeViewModel slot for the home screen
 * binding. A subclass looks up the views and passes them in through the constructor, which stores
 * each one once in a final field. The model field is read when bindings execute, so it only
 * reaches the views through the subclass setter, which also flags a rebind.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.fragment.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView imageViewC3;

  @NonNull
  public final ImageView imageViewD;

  @NonNull
  public final ImageView imageViewE;

  @NonNull
  public final ImageView imageViewF;

  @NonNull
  public final ImageView imageViewG;

  @NonNull
  public final ImageView imageViewH;

  @NonNull
  public final RecyclerView sentenceRecyclerView;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TextView translateTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View v2;

  @NonNull
  public final TextView wordCountTextView;

  /**
   * Assigning this field directly marks nothing dirty; the views pick up a new model only through
   * the subclass's setViewModel, which sets a flag and requests a rebind.
   */
  @Bindable
  public HomeViewModel mViewModel;

  /**
   * Parameter order differs from field order: both layouts come first, then the six images, the
   * two lists, the two text views and v2 last, so a caller must pass views in exactly this
   * sequence.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout topLayout, ImageView imageViewC3, ImageView imageViewD,
      ImageView imageViewE, ImageView imageViewF, ImageView imageViewG, ImageView imageViewH,
      RecyclerView sentenceRecyclerView, RecyclerView titleRecyclerView,
      TextView translateTextView, TextView wordCountTextView, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imageViewC3 = imageViewC3;
    this.imageViewD = imageViewD;
    this.imageViewE = imageViewE;
    this.imageViewF = imageViewF;
    this.imageViewG = imageViewG;
    this.imageViewH = imageViewH;
    this.sentenceRecyclerView = sentenceRecyclerView;
    this.titleRecyclerView = titleRecyclerView;
    this.translateTextView = translateTextView;
    this.topLayout = topLayout;
    this.v2 = v2;
    this.wordCountTextView = wordCountTextView;
  }
}
