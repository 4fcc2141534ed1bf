/*
 * Concrete binding that connects the test-questions screen to its view model. Observable fields
 * and the list are tracked through numbered registration slots, and each change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads the flags and re-reads only the
 * view model members whose bits are set. It pushes those values into the list adapter, the click
 * commands, the visibility and the included toolbar binding. invalidateAll must run before the
 * first pass, because it sets the bit that installs the layout manager and item animator.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.testQuestions.TestQuestionsViewModel;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;

import chattest.ChatItemViewModel;

public class ActivityTestQuestionsBindingImpl extends ActivityTestQuestionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: root slot 0 contains the toolbar_layout include, which is placed in
        // slot 4 and inflated from R.layout.toolbar_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_layout});
        // No views are mapped by id alone, so every slot is filled from a binding tag or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final ImageView closeImage;

    public ActivityTestQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTestQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match registration slots 0 to 3, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags used to find views during mapping are cleared once the views are captured.
        this.recyclerView.setTag(null);
        // Sets this binding as the toolbar binding's container, so the toolbar's rebind requests
        // are routed through this binding.
        setContainedBinding(this.toolbarLayout);
        this.speakImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[3];
        this.closeImage.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; invalidateAll resets the flags to the single
        // initial bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial-pass bit. Every mask in executeBindings includes it, so the
                // first pass reads all view model members and also runs the one-time RecyclerView
                // setup.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, because it keeps its own flags separate from
        // these.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (5 == variableId) {
            setViewModel((TestQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TestQuestionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit is part of masks 0x31, 0x32 and 0x38, so the next pass re-reads
            // every member and re-points registrations 0, 1 and 3 to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that bindable property 5 changed, then schedules the
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the included toolbar to the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStackFromEndPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeObservableList((ObservableList<ChatItemViewModel>) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIsTouchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStackFromEndPosition(androidx.databinding.ObservableField<java.lang.Integer> StackFromEndPosition, int fieldId) {
        // fieldId 0 means the whole observed value changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableList(ObservableList<ChatItemViewModel> ObservableList, int fieldId) {
        // A list content change arrives with fieldId 0 and sets bit 0x2, which makes the next pass
        // reapply the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsTouchVisible(androidx.databinding.ObservableField<java.lang.Boolean> IsTouchVisible, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 and null, so a null view model binds empty values.
        boolean viewModelIsTouchVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStackFromEndPosition = null;
        int viewModelStackFromEndPositionGet = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList<ChatItemViewModel> viewModelObservableList = null;
        en.ai.spokenenglishtalk.ui.activity.testQuestions.TestQuestionsViewModel viewModel = mViewModel;
        command.BindingCommand viewModelOnCloseSceneClick = null;
        command.BindingCommand viewModelSpeckClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTouchVisible = null;
        en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x3b covers stackFromEndPosition, observableList, isTouchVisible, the view model and the
        // initial bit. Example: isTouchVisible.set(true) sets 0x8. Both 0x8 & 0x3b and 0x8 & 0x38
        // are non-zero, so only that field is re-read and only setVisible runs below; the adapter
        // and click commands are left untouched.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stackFromEndPosition
                        viewModelStackFromEndPosition = viewModel.stackFromEndPosition;
                    }
                    // Moves registration slot 0 to the current field and drops any earlier one;
                    // with a null view model the slot is cleared.
                    updateRegistration(0, viewModelStackFromEndPosition);


                    if (viewModelStackFromEndPosition != null) {
                        // read viewModel.stackFromEndPosition.get()
                        viewModelStackFromEndPositionGet = ViewDataBinding.safeUnbox(viewModelStackFromEndPosition.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTouchVisible
                        viewModelIsTouchVisible = viewModel.isTouchVisible;
                    }
                    updateRegistration(3, viewModelIsTouchVisible);


                    if (viewModelIsTouchVisible != null) {
                        // read viewModel.isTouchVisible.get()
                        viewModelIsTouchVisibleGet = ViewDataBinding.safeUnbox(viewModelIsTouchVisible.get());
                    }
            }
            // The commands and the toolbar view model are plain members, not observed, so they are
            // re-read only when the view model is replaced or on the first pass.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCloseSceneClick
                        viewModelOnCloseSceneClick = viewModel.onCloseSceneClick;
                        // read viewModel.speckClick
                        viewModelSpeckClick = viewModel.speckClick;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when the initial bit is set, that is, after invalidateAll: it installs no
            // item animator and a linear layout manager.
            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createLinear());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter.bindStackFromEnd(this.recyclerView, viewModelStackFromEndPositionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Reapplied when the list changes, when a new view model arrives, or on the first
            // pass; the item binding chooses the layout for each row.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
            viewadapter.ViewBindingAdapters.onClickCommand(this.speakImage, viewModelSpeckClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.closeImage, viewModelOnCloseSceneClick, false, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            viewadapter.ViewBindingAdapters.setVisible(this.speakImage, viewModelIsTouchVisibleGet);
        }
        // Runs any pending bindings of the included toolbar in the same pass, after its view model
        // was set above.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stackFromEndPosition
        flag 1 (0x2L): observableList
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): isTouchVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
