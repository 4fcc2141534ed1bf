/*
 * Defers building a divider decoration until a RecyclerView is at hand, because the divider needs
 * that view's context.
 */
package en.ai.spokenenglishtalk.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class DividerFactory {

    public interface ItemDecorationFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }
    public static ItemDecorationFactory createVerticalDivider() {
        return new ItemDecorationFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // Each call creates a new DividerLine in vertical mode.
                return new DividerLine(recyclerView.getContext(), DividerLine.LineDrawMode.VERTICAL);
            }
        };
    }
}
