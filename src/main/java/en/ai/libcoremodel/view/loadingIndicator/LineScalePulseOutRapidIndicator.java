/*
 * Draws the bars from per-bar scale values that its animators update. Each animator's own listener
 * writes its scale before the listener added by Indicator.start calls invalidateSelf, so each
 * redraw sees the new value.
 */
package en.ai.libcoremodel.view.loadingIndicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Five vertical bars whose heights pulse between full and 40% height, the outer bars trailing the
 * middle one.
 */
public class LineScalePulseOutRapidIndicator extends Indicator {
    private static final int BARS = 5;
    /** Start delays in ms, bar by bar: the middle bar leads, the outer ones follow. */
    private static final long[] DELAYS = {400, 200, 0, 200, 400};
    private final float[] scaleY = {1f, 1f, 1f, 1f, 1f};
    private final RectF rect = new RectF();

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Example: a 100 px wide indicator gives units of 20 px and bars 12 px wide that start 4
        // px into each unit. The radius of 6 fully rounds the bar ends.
        float unit = getWidth() / (float) BARS;
        float barWidth = unit * 3 / 5;
        float radius = barWidth / 2;
        float centerY = getBounds().top + getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            float left = getBounds().left + i * unit + unit / 5;
            // A scale of 0.4 draws a bar 40% of the full height, centred vertically.
            float half = getHeight() / 2f * scaleY[i];
            rect.set(left, centerY - half, left + barWidth, centerY + half);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    @Override
    public List<ValueAnimator> onCreateAnimators() {
        List<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < BARS; i++) {
            final int index = i;
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            animator.setDuration(900);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // The delays apply to the first run only. After that they remain as a fixed phase
            // shift between bars in the repeating 900 ms cycle.
            animator.setStartDelay(DELAYS[i]);
            animator.addUpdateListener(animation -> scaleY[index] = (float) animation.getAnimatedValue());
            animators.add(animator);
        }
        return animators;
    }
}
