/*
 * Stand-in for net.center.blurview.ShapeBlurView (ShapeBlurView, com.github.centerzx, not served):
 * shows a blurred copy of what lies under it in its parent. Before each frame the parent is drawn
 * into a bitmap shrunk by DOWNSAMPLE; drawing that bitmap back at full size with filtering blurs it.
 * The layout's shape attributes are ignored.
 */
package net.center.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

public class ShapeBlurView extends View {
    private static final int DOWNSAMPLE = 8;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect destination = new Rect();
    private Bitmap blurred;
    private boolean capturing;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (isShown()) {
                capture();
            }
            return true;
        }
    };

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (blurred != null) {
            blurred.recycle();
            blurred = null;
        }
        super.onDetachedFromWindow();
    }

    private void capture() {
        ViewParent parent = getParent();
        int width = Math.max(1, getWidth() / DOWNSAMPLE);
        int height = Math.max(1, getHeight() / DOWNSAMPLE);
        if (!(parent instanceof View) || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (blurred == null || blurred.getWidth() != width || blurred.getHeight() != height) {
            if (blurred != null) {
                blurred.recycle();
            }
            blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        blurred.eraseColor(0);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        canvas.translate(-getLeft(), -getTop());
        capturing = true;
        try {
            ((View) parent).draw(canvas);
        } finally {
            capturing = false;
        }
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the parent is drawn into the bitmap this view leaves itself out.
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurred != null) {
            destination.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, destination, paint);
        }
    }
}
