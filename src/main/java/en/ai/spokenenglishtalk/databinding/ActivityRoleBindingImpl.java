/*
 * Concrete binding for the role screen, built from a five-slot array: 0 is the root, 1 the talk
 * button, 2 the included toolbar, 3 and 4 views looked up by id. Any state change sets a bit in
 * mDirtyFlags under the object's lock, and requestRebind schedules executeBindings.
 * executeBindings reads and clears those bits, then pushes the view model's talk command and
 * toolbar view model into the views. The included toolbar binding is kept in step: this binding
 * forwards invalidation and the lifecycle owner to it and also reports its pending state.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import en.ai.libcoremodel.view.discreteScrollView.DiscreteScrollView;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.role.RoleViewModel;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class ActivityRoleBindingImpl extends ActivityRoleBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit 1 marks a toolbar binding change, bit 2 a new view model and bit 4 a full invalidation.
     * The initial -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the included toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (MaterialButton) bindings[1], (ToolbarLayoutBinding) bindings[2], (DiscreteScrollView) bindings[3], (TextView) bindings[4]);
        this.talkButton.setTag(null);
        this.setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Called last, after every view field is assigned, so the first scheduled pass finds them
        // all.
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding or the included toolbar has unapplied
        // changes.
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
            // Assigning 4 rather than OR-ing it drops any earlier bits. That is enough, because 4
            // alone passes the 6 mask in executeBindings and so reapplies every view model value.
            this.mDirtyFlags = 4L;
        }

        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged; any other id returns false as unhandled.
        if (5 == variableId) {
            this.setViewModel((RoleViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable RoleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read the new view model. A null one is also pushed, and it
            // clears the talk command and the toolbar view model.
            this.mDirtyFlags |= 2L;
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
                return this.onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeToolbarLayout(ToolbarLayoutBinding toolbarLayout, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 1. executeBindings never tests
        // that bit, so it only counts as pending until the next pass clears it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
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
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // this pass sets fresh bits for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BindingCommand<Void> toTalkClick = null;
        ToolbarViewModel toolbarViewModel = null;
        RoleViewModel viewModel = this.viewModel;
        // 6 = 2 | 4. After invalidateAll the flags are 4 and 4 & 6 = 4, so the click and toolbar
        // are rebound; a toolbar-only change gives 1 & 6 = 0 and skips them.
        long dirtyFlagsViewModel = dirtyFlags & 6L;
        if (dirtyFlagsViewModel != 0L && viewModel != null) {
            toTalkClick = viewModel.toTalkClick;
            toolbarViewModel = viewModel.toolbarViewModel;
        }

        // Runs even when viewModel is null, in which case the button and toolbar receive nulls.
        if (dirtyFlagsViewModel != 0L) {
            ViewBindingAdapters.onClickCommand(this.talkButton, toTalkClick, false, null);
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }

        // Applies the toolbar's own pending bindings right away, after its view model has been set
        // above.
        executeBindingsOn(this.toolbarLayout);
    }

    static {
        // Include group 0 is the root, and it places toolbar_layout at slot 2 of the five slots.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.languageRv, 3);
        sViewsWithIds.put(R.id.tv1, 4);
    }
}
