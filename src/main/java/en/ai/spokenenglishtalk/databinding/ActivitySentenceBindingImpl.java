/*
 * Concrete binding for the sentence screen, built from a three-slot array: 0 is the root, 1 the
 * RecyclerView and 2 the included toolbar. Changes are tracked as bits in mDirtyFlags.
 * executeBindings then feeds the view model's observable list and item binding into a
 * BindingRecyclerViewAdapters adapter. Because the current list is registered as local field 0, a
 * change reported on it marks this binding dirty and refreshes the adapter. The layout manager,
 * divider and item animator are set only on a full invalidation. The toolbar view model is pushed
 * to the included binding when the view model is new or everything is invalidated.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.sentence.SentenceViewModel;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.DividerFactory;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import speech.sentence.SentenceItemViewModel;

public class ActivitySentenceBindingImpl extends ActivitySentenceBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the observable list changed, 2 the toolbar binding, 4 a new view model and 8 a
     * full invalidation. The constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1L;

    public ActivitySentenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivitySentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the toolbar comes from index 2 and the
        // list from index 1. Local field 0 is the list and local field 1 the toolbar.
        super(bindingComponent, root, 2, (ToolbarLayoutBinding) bindings[2], (RecyclerView) bindings[1]);
        this.setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentenceList.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the only bit that sets up the layout manager and divider. They are applied at
            // construction and on each later invalidateAll, never on a view model change alone.
            this.mDirtyFlags = 8L;
        }

        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id used for viewModel and matches the notifyPropertyChanged call; other ids are
        // reported as not handled.
        if (5 == variableId) {
            this.setViewModel((SentenceViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SentenceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is covered by both the 13 and 12 masks, so a new view model rebinds both the
            // list adapter and the toolbar.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Case 0 matches updateRegistration(0, ...) on the list in executeBindings; case 1
                // is the toolbar binding.
                return this.onChangeObservableList((ObservableList) object, fieldId);
            case 1:
                return this.onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeObservableList(ObservableList<SentenceItemViewModel> observableList, int fieldId) {
        // Any list change notice with fieldId 0 sets bit 1, which the 13 mask picks up on the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeToolbarLayout(ToolbarLayoutBinding toolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and reset under the lock, so changes made during the pass are
            // kept for the next one.
            this.mDirtyFlags = 0L;
        }

        ObservableList observableList = null;
        ToolbarViewModel toolbarViewModel = null;
        ItemBinding itemBinding = null;
        SentenceViewModel viewModel = this.viewModel;
        // 13 = 1 | 4 | 8. A list change, a new view model or a full invalidation reloads the list
        // and the item binding; a toolbar-only change gives 2 & 13 = 0.
        long dirtyFlagsViewModel = dirtyFlags & 13L;
        if (dirtyFlagsViewModel != 0L) {
            if (viewModel != null) {
                observableList = viewModel.observableList;
                itemBinding = viewModel.itemBinding;
            }

            // Moves registration to the current list, or to none when the view model or its list
            // is null, so a replaced list no longer marks this binding dirty.
            this.updateRegistration(0, observableList);
        }

        // 12 = 4 | 8: the toolbar view model is reread only for a new view model or a full
        // invalidation, not for list changes.
        if ((dirtyFlags & 12L) != 0L && viewModel != null) {
            toolbarViewModel = viewModel.toolbarViewModel;
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // A fresh linear layout manager and vertical divider are created only under bit 8, so
            // setting a new view model keeps the existing ones.
            ViewAdapter.bindItemAnimator(this.sentenceList, null);
            ViewAdapter.bindLayoutManager(this.sentenceList, LayoutManagers.createLinear());
            ViewAdapter.bindLineManager(this.sentenceList, DividerFactory.createVerticalDivider());
        }

        if (dirtyFlagsViewModel != 0L) {
            // Runs after the layout manager block; with a null view model both the item binding
            // and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.sentenceList, itemBinding, observableList, null, null, null, null);
        }

        // Flushes the toolbar's pending bindings now that its view model is set.
        executeBindingsOn(this.toolbarLayout);
    }

    static {
        // sViewsWithIds is null because, apart from the root, the views here come from the toolbar
        // include or from the RecyclerView at slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
}
