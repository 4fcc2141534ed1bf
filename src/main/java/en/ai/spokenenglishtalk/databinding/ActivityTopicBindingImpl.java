/*
 * Concrete binding for the topic screen: it shows the view model's title list in a two-column grid
 * and passes the toolbar view model to the included toolbar binding. A list change or a new view
 * model sets a bit in mDirtyFlags and requests a rebind. executeBindings then re-reads the view
 * model and resets the adapter. The grid layout manager is installed only on the pass that follows
 * invalidateAll.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.topic.TopicViewModel;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;

import topicitem.TopicItemViewModel;

public class ActivityTopicBindingImpl extends ActivityTopicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the toolbar_layout include sits in slot 2 under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the toolbar and slot 1 for the title list.
        super(bindingComponent, root, 2
            , (en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the initial bit 0x8. Every mask in
                // executeBindings contains that bit, so the first pass does all the work.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read the model, set the toolbar view model and rebuild
            // the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the title list registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeObservableTitleList((ObservableList<TopicItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableTitleList(ObservableList<TopicItemViewModel> ObservableTitleList, int fieldId) {
        // A list content change arrives with fieldId 0 and sets 0x2.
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
            // Copying and clearing the flags under the lock keeps changes made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        en.ai.spokenenglishtalk.ui.activity.topic.TopicViewModel viewModel = mViewModel;
        ItemBinding viewModelItemTitleBinding = null;
        ObservableList<TopicItemViewModel> viewModelObservableTitleList = null;
        en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xe is the list, view model and initial bits. Example: adding a topic sets 0x2. That
        // passes here and at the adapter step but not at the 0xc toolbar step, so only the adapter
        // is reapplied, with the same list.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemTitleBinding
                    viewModelItemTitleBinding = viewModel.itemTitleBinding;
                    // read viewModel.observableTitleList
                    viewModelObservableTitleList = viewModel.observableTitleList;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
                // Keeps slot 1 observing the current list; a null view model clears it.
                updateRegistration(1, viewModelObservableTitleList);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only for a new view model or on the first pass, because toolbarViewModel is a
            // plain member.
            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            // A grid with 2 columns and no item animator, set once per invalidateAll.
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createGrid(2));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemTitleBinding, viewModelObservableTitleList, null, null, null, null);
        }
        // Binds the included toolbar in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): observableTitleList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
