/*
 * Binds a WordBookViewModel to a layout made of a root ConstraintLayout, a SwipeRefreshLayout, a
 * RecyclerView, a TextView whose visibility follows isEmptyData, and an included toolbar. The
 * observed sources are the pagedList LiveData, the isFreshEnable field, the isEmptyData field and
 * the contained toolbar binding. Each of these, a new view model or invalidateAll sets a bit in
 * mDirtyFlags. executeBindings snapshots and clears the bits under the lock, then re-reads only
 * the view-model members whose masks they hit. It then feeds the paged adapter, the refresh
 * control, the TextView and the toolbar. The layout manager and item animator are installed only
 * on a full invalidation.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.word_book.WordBookViewModel;
import en.ai.spokenenglishtalk.ui.activity.word_book.WordItemViewModel;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;

import command.BindingCommand;
import swiperefresh.SwipeRefreshBindingAdapter;
import viewadapter.ViewBindingAdapters;

public class ActivityWordBookBindingImpl extends ActivityWordBookBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar_layout include sits inside view 0 and fills slot 4.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{4}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits. Bit 0x20 is set only by invalidateAll.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ActivityWordBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityWordBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 counts listener slots 0 to 3 as used by onFieldChange, not the five view slots.
        super(bindingComponent, root, 4
                , (ToolbarLayoutBinding) bindings[4]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        // This value does not last, because invalidateAll below replaces it with 0x20.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 reaches the branch that installs the layout manager and item animator,
                // and it also hits every other mask.
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes lifecycle-aware sources under the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and it is taken as the view model. Other ids return
        // false.
        if (5 == variableId) {
            setViewModel((WordBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WordBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches 0x30, 0x31, 0x34 and 0x38 but not the 0x20-only branch. So a new
            // view model rebuilds the adapter, the refresh binding, the TextView's visibility and
            // the toolbar, but keeps the existing layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 matches updateLiveDataRegistration(0), ids 2 and 3 match the updateRegistration
        // calls, and id 1 is the contained toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPagedList(((LiveData<PagedList<WordItemViewModel>>) object), fieldId);
            case 1 :
                return onChangeToolbarLayout(((ToolbarLayoutBinding) object), fieldId);
            case 2 :
                return onChangeViewModelIsFreshEnable(((ObservableField<Boolean>) object), fieldId);
            case 3 :
                return onChangeViewModelIsEmptyData(((ObservableField<Boolean>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPagedList(LiveData<PagedList<WordItemViewModel>> ViewModelPagedList, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no mask in executeBindings, so only
                    // executeBindingsOn(toolbarLayout) does work for it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsFreshEnable(ObservableField<Boolean> ViewModelIsFreshEnable, int fieldId) {
        // For example, 0x4 & 0x34 is non-zero while 0x4 & 0x31, 0x4 & 0x38 and 0x4 & 0x30 are
        // zero, so only bindRefresh runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmptyData(ObservableField<Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear share one lock, so a bit set during this pass waits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PagedList<WordItemViewModel>> viewModelPagedList = null;
        // These booleans start as false, so when no view model is set they are still false when
        // applied.
        boolean viewModelIsFreshEnableBoolean = false;
        ItemBinding viewModelItemBinding = null;
        BindingCommand<Void> viewModelRefreshCommand = null;
        PagedList<WordItemViewModel> viewModelPagedListGetValue = null;
        Boolean viewModelIsFreshEnableGet = null;
        WordBookViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsEmptyData = null;
        Boolean viewModelIsEmptyDataGet = null;
        boolean viewModelIsEmptyDataBoolean = false;
        DiffUtil.ItemCallback<WordItemViewModel> viewModelMDiffCallback = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<Boolean> viewModelIsFreshEnable = null;

        // 0x3d is the union of 0x30, 0x31, 0x34 and 0x38, so a lone 0x2 skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {



                    // The three adapter inputs are read together under mask 0x31. A pagedList
                    // change alone therefore also re-reads the item binding and diff callback
                    // passed to setAdapter.
                    if (viewModel != null) {
                        // read viewModel.pagedList
                        viewModelPagedList = viewModel.pagedList;
                        // read viewModel.mDiffCallback
                        viewModelMDiffCallback = viewModel.mDiffCallback;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Observes the LiveData in slot 0 rather than an Observable, with delivery
                    // tied to the lifecycle owner given to setLifecycleOwner. A null argument
                    // clears the slot.
                    updateLiveDataRegistration(0, viewModelPagedList);


                if (viewModelPagedList != null) {
                    // read viewModel.pagedList.getValue()
                    viewModelPagedListGetValue = viewModelPagedList.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isFreshEnable
                        viewModelIsFreshEnable = viewModel.isFreshEnable;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
                    updateRegistration(2, viewModelIsFreshEnable);


                if (viewModelIsFreshEnable != null) {
                    // read viewModel.isFreshEnable.get()
                    viewModelIsFreshEnableGet = viewModelIsFreshEnable.get();
                }


                // read safeUnbox(viewModel.isFreshEnable.get())
                viewModelIsFreshEnableBoolean = ViewDataBinding.safeUnbox(viewModelIsFreshEnableGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isEmptyData
                        viewModelIsEmptyData = viewModel.isEmptyData;
                    }
                    updateRegistration(3, viewModelIsEmptyData);


                if (viewModelIsEmptyData != null) {
                    // read viewModel.isEmptyData.get()
                    viewModelIsEmptyDataGet = viewModelIsEmptyData.get();
                }


                // read safeUnbox(viewModel.isEmptyData.get())
                viewModelIsEmptyDataBoolean = ViewDataBinding.safeUnbox(viewModelIsEmptyDataGet);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Set before executeBindingsOn at the end, so the toolbar binds the new model in this
            // pass.
            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView3, viewModelIsEmptyDataBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Reached only from invalidateAll, so swapping view models leaves the linear layout
            // manager in place.
            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createLinear());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Rebuilt whenever a 0x31 bit is set, with a new AsyncDifferConfig made from
            // mDiffCallback each time.
            PagedBindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelPagedListGetValue, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelMDiffCallback));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            SwipeRefreshBindingAdapter.bindRefresh(this.swipeRefreshLayout, viewModelRefreshCommand, viewModelIsFreshEnableBoolean);
        }
        // Runs the included toolbar's pending bindings last, after its view model was set above.
        executeBindingsOn(toolbarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pagedList
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel.isFreshEnable
        flag 3 (0x8L): viewModel.isEmptyData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
