/*
 * Base for loading drawings that animate through their own list of ValueAnimators. start builds
 * that list through onCreateAnimators, gives each animator a listener that calls invalidateSelf,
 * and starts them. The host view's callback then redraws, and draw hands the shared paint to the
 * subclass. The bounds the host sets give getWidth and getHeight.
 */
package en.ai.libcoremodel.view.loadingIndicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * An animated drawing that an AVLoadingIndicatorView shows. A subclass draws itself in
 * draw(Canvas, Paint) and says how it moves in onCreateAnimators; start/stop run those animators.
 */
public abstract class Indicator extends Drawable implements Animatable {
    /**
     * Shared paint for every draw call. Alpha and the colour filter are set on it, so subclasses
     * get them without extra work.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ValueAnimator> animators;
    private int alpha = 255;

    public Indicator() {
        paint.setColor(0xFF5B7CFA);
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<ValueAnimator> onCreateAnimators();

    @Override
    public void draw(@NonNull Canvas canvas) {
        draw(canvas, paint);
    }

    @Override
    public void start() {
        // The list is built only once, so repeated start calls don't add the invalidate listener
        // again.
        if (animators == null) {
            animators = onCreateAnimators();
            for (ValueAnimator animator : animators) {
                animator.addUpdateListener(animation -> invalidateSelf());
            }
        }
        // Running means at least one animator has started, and in that case start does nothing
        // more.
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : animators) {
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators == null) {
            return;
        }
        for (ValueAnimator animator : animators) {
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        // Kept in a field so getAlpha can answer without reading it back from the paint.
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
