/*
 * Holds a layout whose root is a single TextView and returns that view as the binding's root.
 */
package en.ai.spokenenglishtalk.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
