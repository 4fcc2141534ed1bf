package en.ai.libcoremodel.view.discreteScrollView.transform;

import android.view.View;

import en.ai.libcoremodel.view.discreteScrollView.DiscreteScrollItemTransformer;

/**
 * Shows the centre item at full size and shrinks the others with their distance from the centre,
 * down to the minimum scale one item away and beyond.
 */
public class ScaleItemTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f;
    private float maxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleItemTransformer transformer = new ScaleItemTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleItemTransformer build() {
            return transformer;
        }
    }
}
