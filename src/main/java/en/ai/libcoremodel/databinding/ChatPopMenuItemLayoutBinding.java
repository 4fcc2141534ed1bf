/*
 * Minimal view binding whose getRoot returns a public, caller-assigned LinearLayout; nothing here
 * inflates a layout or sets rootView.
 */
package en.ai.libcoremodel.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatPopMenuItemLayoutBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
