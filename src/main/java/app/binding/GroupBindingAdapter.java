/*
 * Data-binding adapter that shows or hides a ConstraintLayout Group from a boolean; the two plain
 * static methods forward to the annotated one so code can also call it directly.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.BindingAdapter;

public class GroupBindingAdapter {
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void setVisible(Group view, boolean isVisible) {
        // Hidden uses GONE rather than INVISIBLE, so the group's members take no layout space.
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setGroupVisible(Group view, boolean isVisible) {
        setVisible(view, isVisible);
    }

    public static void bindVisibility(Group view, boolean isVisible) {
        setVisible(view, isVisible);
    }
}
