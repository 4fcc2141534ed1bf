/*
 * Holds the root LinearLayout of a pop-menu item layout and returns that same field as the
 * ViewBinding root.
 */
package en.ai.spokenenglishtalk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatPopMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
