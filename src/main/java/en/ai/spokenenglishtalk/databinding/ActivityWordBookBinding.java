/*
 * Holds the views found in the word book layout (an included toolbar binding, a RecyclerView and a
 * SwipeRefreshLayout) together with the bindable view model, for ActivityWordBookBindingImpl to
 * fill and bind.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import en.ai.spokenenglishtalk.ui.activity.word_book.WordBookViewModel;

public abstract class ActivityWordBookBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Written by the subclass's setViewModel, which also marks the binding dirty and notifies
     * property id 5.
     */
    @Bindable
    public WordBookViewModel mViewModel;

    public ActivityWordBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding toolbarLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
