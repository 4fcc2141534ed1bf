/*
 * A LinearLayout that makes itself taller than its parent allows by the total height of its
 * visible children that are not ViewPagers, and records that total for getMaxOffsetY.
 */
package en.ai.spokenenglishtalk.viewadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class VerticalLinearLayout extends LinearLayout {
    /**
     * Rewritten on each measure pass; it is 0 before the first one.
     */
    public int childrenHeight;
    public VerticalLinearLayout(Context context) {
        super(context);
        init();
    }
    public VerticalLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public final void init(){
    }

    public int getMaxOffsetY(){
        return childrenHeight;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size part of the incoming spec whatever its mode; under UNSPECIFIED this may
        // be 0.
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int cCount = getChildCount();

        View childView = null;
        int tHeight = 0;
        for (int i = 0; i < cCount; i++) {
            childView = this.getChildAt(i);

            // 累加除 ViewPager 外所有可见子项的高度
            if (childView != null && childView.getVisibility() != View.GONE && !(childView instanceof ViewPager) ) {
                // Children are measured with no width or height marked as used, so each one gets
                // the full incoming specs.
                measureChildWithMargins(childView, widthMeasureSpec, 0, 0, 0);
                tHeight += childView.getMeasuredHeight();
            }
        }
        childrenHeight = tHeight;

        // Example: the parent offers 1000 px and a 200 px header and a 100 px tab row are visible,
        // so the layout is forced to exactly 1300 px and getMaxOffsetY returns 300.
        int heightMeasure = MeasureSpec.makeMeasureSpec(sizeHeight + tHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasure);
    }
}
