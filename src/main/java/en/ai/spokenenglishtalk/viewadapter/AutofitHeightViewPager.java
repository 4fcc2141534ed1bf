/*
 * A ViewPager that sizes its height to the page at currentPosition and can ignore touch. onMeasure
 * measures the view stored in pageViews under that position with unbounded height, then forces its
 * own height to that result; callers keep pageViews and currentPosition up to date.
 */
package en.ai.spokenenglishtalk.viewadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutofitHeightViewPager extends  ViewPager {
    public int measuredHeight = 0;
    public int currentPosition;
    public boolean scrollable = true;
    public HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    public AutofitHeightViewPager(Context context) {
        super(context);
    }
    public AutofitHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A position at or past the map's size skips the lookup, and measuredHeight keeps the
        // value from the last successful measure.
        if (pageViews.size() > currentPosition) {
            View view = pageViews.get(currentPosition);
            if (view != null) {
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                measuredHeight = view.getMeasuredHeight();
            }
        }
        // Zero means no page has been measured yet, so the incoming spec is used unchanged.
        if (measuredHeight != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the event without passing it on, which stops swiping between
        // pages.
        if (!scrollable){
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
