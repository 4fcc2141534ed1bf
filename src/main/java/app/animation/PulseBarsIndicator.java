/*
 * Draws five vertical bars whose heights pulse in a staggered wave. createAnimators makes the bars
 * and sets their start delays, each bar's createAnimator defines one 1200 ms scale cycle, and
 * onBoundsChange places the bars side by side in a square cut from the bounds.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

import com.github.ybq.android.spinkit.animation.AnimatorBuilder;
import com.github.ybq.android.spinkit.sprite.ShapeSprite;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class PulseBarsIndicator extends SpriteGroup {

    public class BarAnimator extends ShapeSprite {
        public BarAnimator() {
            setScaleY(0.4f);
        }

        @Override
        public ValueAnimator createAnimator() {
            // Keyframes: a bar starts at 40% height, reaches full height at 240 ms, is back at 40%
            // by 480 ms and rests there until 1200 ms.
            float[] fractions = new float[]{0f, 0.2f, 0.4f, 1f};
            return new AnimatorBuilder(this)
                    .scaleY(fractions, 0.4f, 1f, 0.4f, 0.4f)
                    .duration(1200)
                    .easeInOut(fractions)
                    .build();
        }
    }

    @Override
    public Sprite[] createAnimators() {
        BarAnimator[] animators = new BarAnimator[5];
        for (int i = 0; i < animators.length; i++) {
            BarAnimator animator = new BarAnimator();
            animators[i] = animator;
            // Neighbouring bars start 100 ms apart, so the peak runs left to right; below API 24
            // the same spacing is kept with negative delays.
            if (Build.VERSION.SDK_INT >= 24) {
                animator.setAnimationDelay(600 + 100 * i);
            } else {
                animator.setAnimationDelay(100 * i - 1200);
            }
        }
        return animators;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        bounds = clipSquare(bounds);
        // For a 100 px square and five bars, unitX = 20 and barWidth = 100/5*3/5 = 12, and each
        // bar starts 4 px into its slot, leaving 4 px on each side.
        int unitX = bounds.width() / getChildCount();
        int barWidth = bounds.width() / 5 * 3 / 5;

        for (int i = 0; i < getChildCount(); i++) {
            Sprite animator = getChildAt(i);
            int left = bounds.left + i * unitX + unitX / 5;
            animator.setDrawBounds(left, bounds.top, left + barWidth, bounds.bottom);
        }
    }
}
