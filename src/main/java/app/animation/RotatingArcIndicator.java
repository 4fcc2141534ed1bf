/*
 * Moves two quarter-size squares around the corners of a square area, each turning and shrinking
 * as it travels between corners. Both sprites follow one 1800 ms keyframe path. The second is set
 * apart from the first by a start frame on API 24 and up, or by a negative delay below that.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

import com.github.ybq.android.spinkit.animation.AnimatorBuilder;
import com.github.ybq.android.spinkit.sprite.ShapeSprite;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class RotatingArcIndicator extends SpriteGroup {
    public class ArcAnimator extends ShapeSprite {
        /**
         * Keyframe index the animation starts from on API 24 and up; 3 picks the keyframe at
         * fraction 0.51, about half a cycle in.
         */
        public int offset;

        public ArcAnimator(int offset) {
            this.offset = offset;
        }

        @Override
        public ValueAnimator createAnimator() {
            // Translation path: (0,0), then (0.75,0) at 0.25, then (0.75,0.75) at 0.5, held to
            // 0.51, then (0,0.75) at 0.75, then home at 1. The scale dips to 0.5 between corners.
            float[] fractions = new float[]{0f, 0.25f, 0.5f, 0.51f, 0.75f, 1f};
            AnimatorBuilder builder = new AnimatorBuilder(this)
                    .rotate(fractions, 0, -90, -179, -180, -270, -360)
                    .translateXFraction(fractions, 0f, 0.75f, 0.75f, 0.75f, 0f, 0f)
                    .translateYFraction(fractions, 0f, 0f, 0.75f, 0.75f, 0.75f, 0f)
                    .scale(fractions, 1f, 0.5f, 1f, 1f, 0.5f, 1f)
                    .duration(1800)
                    .easeInOut(fractions);
            if (Build.VERSION.SDK_INT >= 24) {
                builder.startFrame(offset);
            }
            return builder.build();
        }
    }

    @Override
    public void applyCompatDelays(Sprite... animators) {
        super.applyCompatDelays(animators);
        if (Build.VERSION.SDK_INT < 24) {
            // -900 ms is half the 1800 ms duration; index 1 is the second sprite, so
            // createAnimators must return at least two.
            animators[1].setAnimationDelay(0 - 1800 / 2);
        }
    }

    @Override
    public Sprite[] createAnimators() {
        return new Sprite[]{
                new ArcAnimator(0),
                new ArcAnimator(3)
        };
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Each sprite's draw box is the top-left box of the clipped square, a quarter of its side;
        // the keyframe translations move it from there.
        Rect boundsSq = clipSquare(bounds);
        super.onBoundsChange(boundsSq);

        int i = 0;
        while (i < getChildCount()) {
            Sprite animator = getChildAt(i);
            animator.setDrawBounds(boundsSq.left, boundsSq.top, boundsSq.left + boundsSq.width() / 4, boundsSq.top + boundsSq.height() / 4);
            i++;
        }
    }
}
