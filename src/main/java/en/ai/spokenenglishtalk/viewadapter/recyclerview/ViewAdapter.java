/*
 * Data-binding adapters for RecyclerView: attributes set a layout manager or a divider through the
 * factories, an item animator, and stack-from-end scrolling. OnScrollListener pushes the adapter's
 * item count into a subject once the list is scrolled to its end.
 */
package en.ai.spokenenglishtalk.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import command.BindingCommand;

public class ViewAdapter {
    @BindingAdapter(value = {"onStackFromEnd"}, requireAll = false)
    public static void bindStackFromEnd(RecyclerView recyclerView, int lastItemPosition) {
        //判断条件，第一次进来时为0不需要刷新，之后的itempostion如果大于5就刷新加载从底部显示
        if (lastItemPosition!=0){
            // Position 0, the value on first binding, skips the scroll.
            recyclerView.smoothScrollToPosition(lastItemPosition);
        }
        if (recyclerView.getAdapter() != null) {
            int itemCount = recyclerView.getAdapter().getItemCount();
            // Above 5 the manager is switched to stack from end. The cast needs a
            // LinearLayoutManager or a subclass such as GridLayoutManager, and nothing here turns
            // the switch back off.
            if (lastItemPosition > 5) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.setStackFromEnd(true);
                }
            }
        }
    }
    /**
     * item动画
     */
    @BindingAdapter(value = {"itemAnimator"}, requireAll = false)
    public static void bindItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator itemAnimator) {
        recyclerView.setItemAnimator(itemAnimator);
    }
    
    /**
     * 这是需要布局的工厂
     */
    @BindingAdapter(value = {"layoutManager"}, requireAll = false)
    public static void bindLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        // The factory must be non-null; each bind replaces any earlier manager with a new one.
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }

    @BindingAdapter(value = {"lineManager"}, requireAll = false)
    public static void bindLineManager(RecyclerView recyclerView, DividerFactory.ItemDecorationFactory horizontalDividerItemDecoration) {
        // Each bind adds another decoration without removing earlier ones.
        recyclerView.addItemDecoration(horizontalDividerItemDecoration.create(recyclerView));
    }
    /**
     * 当需要知道滑动到什么位置时，设置监听加载更多的回调函数
     */
    public static class OnScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Emitted to whenever loadMoreCallback is non-null, so both must be set together.
         */
        public PublishSubject<Integer> loadMoreSubject;
        public BindingCommand<Integer> loadMoreCallback;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Requires a LinearLayoutManager on the list.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            // True once the last child reaches the end: 20 items, first visible 15 and 5 visible
            // gives 20 ≥ 20. It stays true on every scroll step at the end, and also when all
            // items fit on screen, so the same count can be emitted repeatedly.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                if (loadMoreCallback != null) {
                    loadMoreSubject.onNext(recyclerView.getAdapter().getItemCount());
                }
            }
        }
    }
}
