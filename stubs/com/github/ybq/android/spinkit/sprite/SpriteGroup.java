/*
 * Stand-in for com.github.ybq.android.spinkit.sprite.SpriteGroup (Android-SpinKit, not served): a
 * sprite made of child sprites, which it creates once, lays out over its bounds, starts and draws.
 */
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class SpriteGroup extends Sprite {
    private final Sprite[] sprites;

    public SpriteGroup() {
        Sprite[] created = createAnimators();
        sprites = created == null ? new Sprite[0] : created;
        for (Sprite sprite : sprites) {
            sprite.setCallback(this);
        }
        applyCompatDelays(sprites);
    }

    /**
     * The children, each with its own animator.
     */
    public abstract Sprite[] createAnimators();

    /**
     * Called once with the children just created, for delay adjustments; nothing by default.
     */
    public void applyCompatDelays(Sprite... sprites) {
    }

    public int getChildCount() {
        return sprites.length;
    }

    public Sprite getChildAt(int index) {
        return sprites[index];
    }

    @Override
    public ValueAnimator createAnimator() {
        return null;
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        for (Sprite sprite : sprites) {
            sprite.setColor(color);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (Sprite sprite : sprites) {
            sprite.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (Sprite sprite : sprites) {
            int count = canvas.save();
            sprite.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    protected void drawSelf(Canvas canvas) {
    }

    @Override
    public void start() {
        super.start();
        for (Sprite sprite : sprites) {
            sprite.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (Sprite sprite : sprites) {
            sprite.stop();
        }
    }

    @Override
    public boolean isRunning() {
        for (Sprite sprite : sprites) {
            if (sprite.isRunning()) {
                return true;
            }
        }
        return super.isRunning();
    }
}
