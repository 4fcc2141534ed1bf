/*
 * Concrete binding for the share screen, built from a 27-slot array: 0 is the root, 6 the included
 * toolbar, and 7 to 26 the views listed in sViewsWithIds. Only the toolbar binding is observed.
 * The dirty bits are therefore 1 for a toolbar change, 2 for a new view model and 4 for a full
 * invalidation. executeBindings reads the view model's shareClick command and toolbar view model
 * under mask 6. It gives that one command to all five share items, so nothing in this binding
 * tells the items apart.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.share.ShareViewModel;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts as -1, but the constructor's invalidateAll sets it to 4; later changes OR in bits 1
     * and 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the toolbar binding, the only case that onFieldChange
        // handles.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[23], (ToolbarLayoutBinding) bindings[6], (ImageView) bindings[12], (ImageView) bindings[8], (ImageView) bindings[24], (ImageView) bindings[20], (ImageView) bindings[16], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[22]);
        this.setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareItem1.setTag(null);
        this.shareItem2.setTag(null);
        this.shareItem3.setTag(null);
        this.shareItem4.setTag(null);
        this.shareItem5.setTag(null);
        this.setRootTag(root);
        // Runs after every field is assigned so that the first pass binds all the share items.
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Unapplied toolbar bindings also count as pending for this screen.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone passes the 6 mask, so every view model value is pushed again on the next
            // pass.
            this.mDirtyFlags = 4L;
        }

        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the viewModel id, the same one notified in setViewModel; any other id returns
        // false.
        if (5 == variableId) {
            this.setViewModel((ShareViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ShareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls in mask 6, so the next pass rebinds the share command and the toolbar
            // even when the new view model is null.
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
        // Only fieldId 0 sets bit 1, which mask 6 ignores; the bit just keeps the binding pending
        // until the next pass.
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
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing the flags under the lock keeps any change made during this pass
            // for the next one.
            this.mDirtyFlags = 0L;
        }

        BindingCommand<Void> shareClick = null;
        ToolbarViewModel toolbarViewModel = null;
        ShareViewModel viewModel = this.viewModel;
        // 6 = 2 | 4. A toolbar-only change leaves flags of 1, and 1 & 6 = 0, so only
        // executeBindingsOn below does any work.
        long dirtyFlagsViewModel = dirtyFlags & 6L;
        if (dirtyFlagsViewModel != 0L && viewModel != null) {
            shareClick = viewModel.shareClick;
            toolbarViewModel = viewModel.toolbarViewModel;
        }

        if (dirtyFlagsViewModel != 0L) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
            // One command object serves all five share items; with a null view model each item
            // gets a null command.
            ViewBindingAdapters.onClickCommand(this.shareItem1, shareClick, false, null);
            ViewBindingAdapters.onClickCommand(this.shareItem2, shareClick, false, null);
            ViewBindingAdapters.onClickCommand(this.shareItem3, shareClick, false, null);
            ViewBindingAdapters.onClickCommand(this.shareItem4, shareClick, false, null);
            ViewBindingAdapters.onClickCommand(this.shareItem5, shareClick, false, null);
        }

        // Flushes the toolbar's own pending bindings after its view model is set above.
        executeBindingsOn(this.toolbarLayout);
    }

    static {
        // Slots 0 to 5 are absent from sViewsWithIds, so they are filled from the layout's binding
        // tags; slot 6 comes from the toolbar include.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{6}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c1, 7);
        sViewsWithIds.put(R.id.iv_red_book, 8);
        sViewsWithIds.put(R.id.tv_title1, 9);
        sViewsWithIds.put(R.id.tv_title2, 10);
        sViewsWithIds.put(R.id.c2, 11);
        sViewsWithIds.put(R.id.iv_douyin, 12);
        sViewsWithIds.put(R.id.tv_title3, 13);
        sViewsWithIds.put(R.id.tv_title4, 14);
        sViewsWithIds.put(R.id.c3, 15);
        sViewsWithIds.put(R.id.iv_wechat_friend, 16);
        sViewsWithIds.put(R.id.tv_title5, 17);
        sViewsWithIds.put(R.id.tv_title6, 18);
        sViewsWithIds.put(R.id.c4, 19);
        sViewsWithIds.put(R.id.iv_wechat, 20);
        sViewsWithIds.put(R.id.tv_wechat_title1, 21);
        sViewsWithIds.put(R.id.tv_wehcat_title2, 22);
        sViewsWithIds.put(R.id.c5, 23);
        sViewsWithIds.put(R.id.iv_store, 24);
        sViewsWithIds.put(R.id.tv_store_title1, 25);
        sViewsWithIds.put(R.id.tv_store_title2, 26);
    }
}
