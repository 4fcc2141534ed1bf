/*
 * Supplies layout managers through small factories, so that a data-binding attribute can name a
 * layout before the RecyclerView exists and build it from that view's context when bound. Each
 * factory's create makes a fresh manager on every call, so one factory can serve several lists.
 */
package en.ai.spokenenglishtalk.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class LayoutManagers {

    /**
     * 封装一个layoutManager  默认的
     */
    public interface LayoutManagerFactory {
        /**
         * Called on each bind with the target list; the returned manager belongs to that list
         * only.
         */
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /**
     *
     * @return 线性从尾部开始
     */
    public static LayoutManagers.LayoutManagerFactory createStackFromEnd()
    {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
                // Items fill from the bottom, so a short list sits at the end of the view.
                layoutManager.setStackFromEnd(true);
                return layoutManager;
            }
        };
    }
    /**
     * 弹力布局
     */
    public static LayoutManagerFactory createFlexbox() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                // Items run left to right and wrap onto a new line when a row is full.
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                return flexboxLayoutManager;
            }
        };
    }

    /**
     * 网格布局
     */
    public static LayoutManagerFactory createGrid(final int spanCount) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // spanCount is captured when the factory is made and must be positive for
                // GridLayoutManager.
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }

    /**
     * 线性布局
     */
    public static LayoutManagerFactory createLinear() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    /**
     * @param orientation     LinearLayoutManager.VERTICAL 垂直布局
     *                        LinearLayoutManager.HORIZONTAL 水平布局
     * @param isReverseLayout 是否翻转布局
     */
    public static LayoutManagerFactory createLinearWithOrientation(final int orientation, final boolean isReverseLayout) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // orientation is LinearLayoutManager.HORIZONTAL or VERTICAL; a reversed layout
                // places item 0 at the far end.
                return new LinearLayoutManager(recyclerView.getContext(), orientation, isReverseLayout);
            }
        };
    }
}
