/*
 * Stand-in for com.github.ybq.android.spinkit.sprite.Sprite (Android-SpinKit, not served): an
 * animated drawable. Its animator (from createAnimator) moves the scale, rotation and translation
 * properties; draw applies them around the draw bounds and lets the subclass paint.
 */
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class Sprite extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animatable, Drawable.Callback {
    private float scale = 1f;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float rotate;
    private float translateXFraction;
    private float translateYFraction;
    private int alpha = 255;
    private int color = Color.WHITE;
    private int animationDelay;
    private ValueAnimator animator;
    private final Rect drawBounds = new Rect();

    /**
     * The animation of this sprite; null for none.
     */
    public abstract ValueAnimator createAnimator();

    protected abstract void drawSelf(Canvas canvas);

    /**
     * Milliseconds before the animation starts; a negative delay starts it that far into its cycle.
     */
    public void setAnimationDelay(int animationDelay) {
        this.animationDelay = animationDelay;
    }

    public int getAnimationDelay() {
        return animationDelay;
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        drawBounds.set(left, top, right, bottom);
    }

    public Rect getDrawBounds() {
        return drawBounds;
    }

    public float getScale() {
        return scale;
    }

    /**
     * In this stub, setScale stores only scale, and draw multiplies it with scaleX and scaleY.
     * Android-SpinKit's setScale also sets scaleX and scaleY to the same value, so there a later
     * scaleY replaces the vertical scale. Here the two compound: scale 0.5 with scaleY 2 draws at
     * 1.0 vertically.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getTranslateXFraction() {
        return translateXFraction;
    }

    /**
     * Shift as a fraction of the sprite's bounds width.
     */
    public void setTranslateXFraction(float translateXFraction) {
        this.translateXFraction = translateXFraction;
    }

    public float getTranslateYFraction() {
        return translateYFraction;
    }

    public void setTranslateYFraction(float translateYFraction) {
        this.translateYFraction = translateYFraction;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The largest square centred in rect.
     */
    public Rect clipSquare(Rect rect) {
        int size = Math.min(rect.width(), rect.height());
        int left = rect.centerX() - size / 2;
        int top = rect.centerY() - size / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        int count = canvas.save();
        Rect bounds = getBounds();
        canvas.translate(translateXFraction * bounds.width(), translateYFraction * bounds.height());
        canvas.scale(scale * scaleX, scale * scaleY, drawBounds.exactCenterX(), drawBounds.exactCenterY());
        canvas.rotate(rotate, drawBounds.exactCenterX(), drawBounds.exactCenterY());
        drawSelf(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }
        animator = createAnimator();
        if (animator == null) {
            return;
        }
        animator.addUpdateListener(this);
        if (animationDelay >= 0) {
            animator.setStartDelay(animationDelay);
        } else if (animator.getDuration() > 0) {
            animator.setCurrentPlayTime((-animationDelay) % animator.getDuration());
        }
        animator.start();
    }

    /**
     * Android-SpinKit's stop also resets scale, rotation and translation to their defaults after
     * ending the animator. This stub does not, so the sprite keeps whatever values animator.end()
     * left.
     */
    @Override
    public void stop() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.end();
            animator = null;
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isStarted();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
