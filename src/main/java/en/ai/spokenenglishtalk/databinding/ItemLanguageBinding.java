/*
 * Holds the language item's root ConstraintLayout. rootLayout is public and not set by the
 * constructor, so getRoot returns null until something assigns it.
 */
package en.ai.spokenenglishtalk.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLanguageBinding implements ViewBinding {

    @NonNull public ConstraintLayout rootLayout;


    public ItemLanguageBinding() {
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
