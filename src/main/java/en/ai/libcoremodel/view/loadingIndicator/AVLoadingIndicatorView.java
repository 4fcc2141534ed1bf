/*
 * Hosts an Indicator drawable and keeps its animation running only while this view is visible and
 * attached. The view registers itself as the drawable's callback, so each frame's invalidateSelf
 * lands in invalidateDrawable and leads to onDraw. The drawing bounds follow the view size minus
 * padding. Attach, detach, visibility changes, show and hide all go through startIndicator and
 * stopIndicator, which do nothing without an indicator.
 */
package en.ai.libcoremodel.view.loadingIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A view that shows an animated Indicator. show() makes it visible and starts the animation,
 * hide() stops it and takes the view away.
 */
public class AVLoadingIndicatorView extends View {
    private Indicator indicator;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The old indicator is stopped and its callback dropped first, so its frames no longer redraw
     * this view. Bounds are set right away because onSizeChanged fires only when the size changes.
     */
    public void setIndicator(Indicator d) {
        if (indicator == d) {
            return;
        }
        if (indicator != null) {
            indicator.stop();
            indicator.setCallback(null);
            unscheduleDrawable(indicator);
        }
        indicator = d;
        if (d != null) {
            d.setCallback(this);
            updateBounds(getWidth(), getHeight());
            if (getVisibility() == VISIBLE) {
                startIndicator();
            }
        }
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
        startIndicator();
    }

    public void hide() {
        stopIndicator();
        setVisibility(GONE);
    }

    private void startIndicator() {
        if (indicator != null) {
            indicator.start();
        }
    }

    private void stopIndicator() {
        if (indicator != null) {
            indicator.stop();
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // The framework draws and schedules only the drawables this method accepts, so the
        // indicator must be accepted here.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        if (drawable == indicator) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    /**
     * A wrap_content side is 48dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: at density 2 a wrap_content side is 96 px plus padding. resolveSize returns an
        // exact spec unchanged and caps the size at an at-most limit.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds(w, h);
    }

    private void updateBounds(int w, int h) {
        if (indicator != null) {
            indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startIndicator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animators are stopped before the view leaves the window.
        stopIndicator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be this view or an ancestor, and visibility belongs to changedView, so
        // the view's own visibility is checked too before restarting.
        if (visibility == VISIBLE && getVisibility() == VISIBLE) {
            startIndicator();
        } else {
            stopIndicator();
        }
    }
}
