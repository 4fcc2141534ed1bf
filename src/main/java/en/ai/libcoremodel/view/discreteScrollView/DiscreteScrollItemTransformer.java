package en.ai.libcoremodel.view.discreteScrollView;

import android.view.View;

/**
 * Changes an item of a {@link DiscreteScrollView} by its place: position is 0 for the item in
 * the centre, -1 / 1 for an item one item width to the left / right, and so on.
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
