/*
 * Binds the topic screen to a TopicTitleItemViewModel: a swipe refresh layout gets the refresh
 * command and enabled flag, and a two-column grid RecyclerView shows the observable title list.
 * Observable changes and setViewModel set dirty bits; executeBindings snapshots them, re-reads
 * only the affected model members, re-registers listeners in slots 0 and 1, and pushes the values
 * to the views.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;

import topic.TopicTitleViewModel;

import command.BindingCommand;

public class FragmentTopicBindingImpl extends FragmentTopicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout, kept only so its lookup tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Swipe refresh container at index 1, not exposed by the parent class.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

    public FragmentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views by index: root at 0, refresh layout at 1, list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2: slot 0 observes isFreshEnable, slot 1 the title list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings and alone guards the grid setup, so
                // this forces a complete first bind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.fragment.topic.TopicTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.fragment.topic.TopicTitleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads every model member but skips the grid setup, since 0x8 stays clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFreshEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleList((androidx.databinding.ObservableList<TopicTitleViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsFreshEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFreshEnable, int fieldId) {
        // Field id 0 is the whole-object change reported by observable fields and lists; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleList(androidx.databinding.ObservableList<TopicTitleViewModel> ViewModelTitleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change raised mid-pass set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemTitleBinding = null;
        androidx.databinding.ObservableList<TopicTitleViewModel> viewModelTitleList = null;
        boolean viewModelIsFreshEnableGetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFreshEnable = null;
        en.ai.spokenenglishtalk.ui.fragment.topic.TopicTitleItemViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelRefreshCommand = null;
        java.lang.Boolean viewModelIsFreshEnableGet = null;

        // Example: a refresh flag change sets 0x1, which passes 0xd but not 0xe or 0x8, so only
        // the swipe refresh binding is redone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemTitleBinding
                        viewModelItemTitleBinding = viewModel.itemTitleBinding;
                        // read viewModel.observableTitleList
                        viewModelTitleList = viewModel.observableTitleList;
                    }
                    // Registering the current list, even null, drops the listener on any previous
                    // list in slot 1.
                    updateRegistration(1, viewModelTitleList);


            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFreshEnable
                        viewModelIsFreshEnable = viewModel.isFreshEnable;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
                    // The command is read with the flag, so a new model updates both in one
                    // adapter call.
                    updateRegistration(0, viewModelIsFreshEnable);


                    // When the field or its value is null, safeUnbox below yields false for the
                    // refresh adapter.
                    if (viewModelIsFreshEnable != null) {
                        // read viewModel.isFreshEnable.get()
                        viewModelIsFreshEnableGet = viewModelIsFreshEnable.get();
                    }


                    // read safeUnbox(viewModel.isFreshEnable.get())
                    viewModelIsFreshEnableGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreshEnableGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            swiperefresh.SwipeRefreshBindingAdapter.onRefreshCommand(this.mboundView1, viewModelRefreshCommand, viewModelIsFreshEnableGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on full invalidation: the item animator is set to null and a grid manager with
            // 2 spans is installed.
            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createGrid(2));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Title items use itemTitleBinding; a null model passes null for both.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemTitleBinding, viewModelTitleList, null, null, null, null);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFreshEnable
        flag 1 (0x2L): viewModel.observableTitleList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
