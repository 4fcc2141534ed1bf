/*
 * Draws divider lines over RecyclerView children using the theme's listDivider drawable.
 * onDrawOver picks the pass from lineDrawMode: horizontal lines below each child, vertical lines
 * to its right, or both. No item offsets are reserved, so the lines are painted on top of whatever
 * lies under those edges. Line thickness is dividerSize in pixels, or 1 dp converted with dp2px
 * when dividerSize is 0.
 */
package en.ai.spokenenglishtalk.viewadapter.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerLine extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Stays null when the one-argument constructor is used; drawing then throws until a mode is
     * set.
     */
    public LineDrawMode lineDrawMode = null;
    public Drawable divider;
    public Context context;
    /**
     * Thickness in pixels; the default 0 means 1 dp.
     */
    public int dividerSize;
    public DividerLine(Context context) {
        this.context=context;
        // Reads the one requested attribute from the theme, then recycles the array, which must
        // not be used afterwards.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }
    public DividerLine(Context context, LineDrawMode lineDrawMode) {
        this(context);
        this.lineDrawMode = lineDrawMode;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Leaves the offsets at the base class's values, so no room is made for the lines.
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Checked on every draw, so a missing mode fails at the first frame rather than at
        // construction.
        if (getLineDrawMode() == null) {
            throw new IllegalStateException("assign LineDrawMode,please!");
        }
        switch (getLineDrawMode()) {
            case VERTICAL:
                drawVertical(c, parent, state);
                break;
            case HORIZONTAL:
                drawHorizontal(c, parent, state);
                break;
            // BOTH draws the horizontal pass first, then the vertical one over it.
            case BOTH:
                drawHorizontal(c, parent, state);
                drawVertical(c, parent, state);
                break;
            default:
                break;
        }

    }
    public final void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Relies on each child having RecyclerView.LayoutParams, which RecyclerView gives its
            // children.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line spans the child's width including its horizontal margins and starts just
            // below its bottom margin.
            final int left = child.getLeft() - params.leftMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int right = child.getRight() + params.rightMargin;
            final int bottom = top + (getDividerSize()==0?dp2px(context, 1F):getDividerSize());
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public final void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line spans the child's height including its vertical margins and starts just
            // right of its right margin.
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + (getDividerSize()==0?dp2px(context, 1F):getDividerSize());

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 1 dp at density 2.75 gives 3.25,
        // stored as 3.
        return (int) (dpValue * scale + 0.5f);
    }
    public int getDividerSize() {
        return dividerSize;
    }

    public LineDrawMode getLineDrawMode() {
        return lineDrawMode;
    }
    public enum LineDrawMode {
        HORIZONTAL,
        VERTICAL,
        BOTH;

        /**
         * Builds a new array on each call, so callers may change it freely.
         */
        public static LineDrawMode[] allModes() {
            return new LineDrawMode[]{HORIZONTAL, VERTICAL, BOTH};
        }
    }
}
