/*
 * Stand-in for me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters of
 * binding-collection-adapter's paging module (bindingcollectionadapter-paging 4.0.0, not served):
 * binds a PagedList to a RecyclerView through the served BindingRecyclerViewAdapter. The PagedList
 * is shown through an ObservableList view over an AsyncPagedListDiffer, so pages that load later
 * and new lists reach the adapter as item changes.
 */
package me.tatarka.bindingcollectionadapter2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;

public class PagedBindingRecyclerViewAdapters {

    private static final int LIST_TAG = me.tatarka.bindingcollectionadapter2.recyclerview.R.id.bindingcollectiondapter_list_id;

    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView,
                                      ItemBinding<? super T> itemBinding,
                                      PagedList<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> diffConfig) {
        if (itemBinding == null) {
            recyclerView.setAdapter(null);
            return;
        }
        BindingRecyclerViewAdapter<T> oldAdapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter != null ? oldAdapter : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        Object tag = recyclerView.getTag(LIST_TAG);
        AsyncDiffPagedObservableList<T> list;
        if (tag instanceof AsyncDiffPagedObservableList) {
            list = (AsyncDiffPagedObservableList<T>) tag;
        } else {
            list = new AsyncDiffPagedObservableList<>(diffConfig != null ? diffConfig
                    : new AsyncDifferConfig.Builder<T>(new EqualsItemCallback<T>()).build());
            recyclerView.setTag(LIST_TAG, list);
            adapter.setItems(list);
        }
        list.update(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Items compare by equals when the binding gives no diff callback.
     */
    static final class EqualsItemCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oldItem.equals(newItem);
        }
    }

    /**
     * The differ's current list as an ObservableList; reading an item lets the PagedList load
     * around it.
     */
    static final class AsyncDiffPagedObservableList<T> extends AbstractList<T> implements ObservableList<T> {
        private final ListChangeRegistry listeners = new ListChangeRegistry();
        private final AsyncPagedListDiffer<T> differ;

        AsyncDiffPagedObservableList(AsyncDifferConfig<T> config) {
            differ = new AsyncPagedListDiffer<>(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    modCount++;
                    listeners.notifyInserted(AsyncDiffPagedObservableList.this, position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    modCount++;
                    listeners.notifyRemoved(AsyncDiffPagedObservableList.this, position, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    listeners.notifyMoved(AsyncDiffPagedObservableList.this, fromPosition, toPosition, 1);
                }

                @Override
                public void onChanged(int position, int count, @Nullable Object payload) {
                    listeners.notifyChanged(AsyncDiffPagedObservableList.this, position, count);
                }
            }, config);
        }

        void update(@Nullable PagedList<T> newItems) {
            differ.submitList(newItems);
        }

        @Override
        public T get(int index) {
            return differ.getItem(index);
        }

        @Override
        public int size() {
            return differ.getItemCount();
        }

        @Override
        public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
            listeners.add(callback);
        }

        @Override
        public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
            listeners.remove(callback);
        }
    }
}
