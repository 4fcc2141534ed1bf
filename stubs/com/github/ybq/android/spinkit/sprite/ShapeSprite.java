/*
 * Stand-in for com.github.ybq.android.spinkit.sprite.ShapeSprite (Android-SpinKit, not served): a
 * sprite that paints its draw bounds as a filled rectangle in its colour.
 */
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class ShapeSprite extends Sprite {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeSprite() {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        int color = getColor();
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * getAlpha() / 255);
        canvas.drawRect(getDrawBounds(), paint);
    }
}
