/*
 * Base binding for the scene item. It keeps the bound SceneItemViewModel in mScene and stores five
 * views passed in by the implementation class, which decides the array slot each comes from.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.fragment.home.SceneItemViewModel;

public abstract class ItemSceneBinding extends ViewDataBinding {

  @Bindable
  public SceneItemViewModel mScene;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView numberbg;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given, with no null checks. guideline and numberText are only held here;
   * ItemSceneBindingImpl binds neither of them.
   */
  public ItemSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView iconImage, TextView numberText, ImageView numberbg,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.numberText = numberText;
    this.numberbg = numberbg;
    this.titleText = titleText;
  }
}
