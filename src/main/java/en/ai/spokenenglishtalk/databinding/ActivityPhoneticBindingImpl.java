/*
 * Binds the phonetic screen to a PhoneticViewModel through three dirty bits: 0x1 for the item
 * list, 0x2 for the model and 0x4 for a full invalidate. When the model is set or the list
 * changes, executeBindings re-reads the list, the item binding and the back command. It then
 * rebuilds the RecyclerView adapter and wires the back-button click. The linear layout manager and
 * the vertical divider are applied only on a full invalidate.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.phonetic.PhoneticViewModel;

import phoneticitem.PhoneticItemViewModel;

import viewadapter.ViewBindingAdapters;

public class ActivityPhoneticBindingImpl extends ActivityPhoneticBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The MagicIndicator has no binding expressions, so it is found by id and placed in slot
        // 3.
        sViewsWithIds.put(R.id.magic_indicator, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPhoneticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local registration, id 0, for the observable item list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is not named in the flag mapping, but every mask used in executeBindings
                // (0x7, 0x6, 0x4) includes it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 5, the view model, is accepted, and any other id returns false.
        if (5 == variableId) {
            setViewModel((PhoneticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PhoneticViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new model re-reads the list,
            // the item binding and the back command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableList((androidx.databinding.ObservableList<PhoneticItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeObservableList(androidx.databinding.ObservableList<PhoneticItemViewModel> ObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change made during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand backClickGet = null;
        ItemBinding itemBindingGet = null;
        androidx.databinding.ObservableList observableListGet = null;
        PhoneticViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read PhoneticViewModel.observableList
                        observableListGet = viewModel.observableList;
                        // read PhoneticViewModel.itemBinding
                        itemBindingGet = viewModel.itemBinding;
                    }
                    // Registration 0 is moved to the current list, or dropped if it is null, so
                    // that later list edits set bit 0x1.
                    updateRegistration(0, observableListGet);
            }
            // The back command is a plain field, so it is re-read only when bit 0x2 or 0x4 is set,
            // and not when only the list changes.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read PhoneticViewModel.backClick
                        backClickGet = viewModel.backClick;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command read above, or null when there is no model, is attached to the back
            // button.
            ViewBindingAdapters.onClickCommand(this.backButton, backClickGet, false, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only when invalidating: it turns off the item animator, sets a linear
            // layout manager and adds a vertical divider.
            en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, null);
            en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers.createLinear());
            en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter.bindLineManager(this.recyclerView, en.ai.spokenenglishtalk.viewadapter.recyclerview.DividerFactory.createVerticalDivider());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A list change alone (0x1) still passes through this mask, so the adapter is given
            // the current list and item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindingGet, observableListGet, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observableList
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
