/*
 * Exposes a LinearLayout root through the ViewBinding interface; getRoot returns whatever the
 * public rootLayout field currently holds.
 */
package en.ai.spokenenglishtalk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class JunkCnHxPluginUiAayfzr17ActivityPumbqa0Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
