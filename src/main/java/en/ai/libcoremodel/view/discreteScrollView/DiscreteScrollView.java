package en.ai.libcoremodel.view.discreteScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * A horizontal carousel: items scroll sideways and always come to rest with one item in the
 * centre, the current item. With slide-on-fling a fling may pass several items, otherwise it
 * moves one at a time. An item transformer is applied to every visible item as it scrolls.
 */
public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
            }
        });
    }

    /**
     * true: a fling may move over several items; false: one item per fling.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyItemTransformation();
    }

    /**
     * The adapter position of the item in the centre.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void scrollToPosition(int position) {
        currentItem = position;
        super.scrollToPosition(position);
        post(this::snapToCentre);
    }

    /**
     * Scrolls until the item's centre meets the centre between the paddings.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        currentItem = position;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Side padding of half the free space lets the first and the last item reach the centre.
        View child = getChildAt(0);
        if (child != null) {
            int side = Math.max(0, (getWidth() - child.getWidth()) / 2);
            if (side != getPaddingLeft() || side != getPaddingRight()) {
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
                post(this::snapToCentre);
            }
        }
        applyItemTransformation();
    }

    /**
     * Brings the current item to the centre at once, unless a scroll is already under way.
     */
    private void snapToCentre() {
        View child = layoutManager.findViewByPosition(currentItem);
        if (child == null || getScrollState() != SCROLL_STATE_IDLE) {
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, child);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
            scrollBy(distance[0], distance[1]);
        }
    }

    private void updateCurrentItem() {
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null) {
            int position = getChildAdapterPosition(snapView);
            if (position != NO_POSITION) {
                currentItem = position;
            }
        }
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        float centre = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            itemTransformer.transformItem(child, (childCentre - centre) / child.getWidth());
        }
    }
}
