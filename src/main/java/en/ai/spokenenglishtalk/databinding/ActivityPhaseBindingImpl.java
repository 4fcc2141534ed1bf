/*
 * Binds the phase screen's views and its included toolbar to a PhaseViewModel. The constructor
 * pulls each view out of the inflated tree by slot index and then calls invalidateAll to schedule
 * the first pass. Observable members of the model register with local ids 0 to 5, and each of
 * their callbacks sets one dirty bit. executeBindings takes a snapshot of those bits and re-reads
 * only the model members whose masks match. It then pushes the values into two RecyclerView
 * adapters, two switches, a Group's visibility and the toolbar binding, and finally runs the
 * toolbar's own pending bindings.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import app.binding.GroupBindingAdapter;

import app.phase.PhaseSpeedViewModel;
import app.phase.PersonItemViewModel;

import switches.SwitchMaterialBindingAdapter;

public class ActivityPhaseBindingImpl extends ActivityPhaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers 12 slots, and the root at slot 0 includes toolbar_layout, whose binding
        // is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {en.ai.spokenenglishtalk.R.layout.toolbar_layout});
        // These views carry ids but no binding expressions, so they are found by id and placed in
        // slots 7 to 11 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tvBlur, 10);
        sViewsWithIds.put(R.id.tvTranslate, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group phaseBlurGroup;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial phaseBlurLayout;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial phaseTranslateLayout;

    public ActivityPhaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-entry array using the two static tables and
        // the views' tags; the second constructor casts entries by those same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityPhaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable registrations, and it matches ids 0 to 5 handled
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.toolbarLayout);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that marked bound views for mapBindings are cleared once each view is held in a
        // field.
        this.constraintLayout.setTag(null);
        this.phaseBlurGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.phaseBlurGroup.setTag(null);
        this.phaseBlurLayout = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4];
        this.phaseBlurLayout.setTag(null);
        this.phaseTranslateLayout = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5];
        this.phaseTranslateLayout.setTag(null);
        this.speedRecyclerView.setTag(null);
        this.toneRecyclerView.setTag(null);
        // Storing this binding on the root lets it be looked up from the view later, and
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits with 0x80 alone. Every mask
                // tested in executeBindings (0xfd, 0xc1, 0xc8, 0xc4, 0xc0, 0xd0, 0xe0, 0x80)
                // contains 0x80, so every view is rebound, including the one-time RecyclerView
                // setup.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Bindings still pending in the included toolbar also count as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.activity.phase.PhaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.activity.phase.PhaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask except the bare 0x80 one, so a new model re-reads all
            // model-derived values but does not redo the layout-manager setup.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id selects the handler and matches the flag mapping below. For example, id 4
        // is isSexVisible and sets 0x10. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedList((androidx.databinding.ObservableList<PhaseSpeedViewModel>) object, fieldId);
            case 1 :
                return onChangeToolbar((en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTranslateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToneList((androidx.databinding.ObservableList<PersonItemViewModel>) object, fieldId);
            case 4 :
                return onChangeSexVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBlurField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSpeedList(androidx.databinding.ObservableList<PhaseSpeedViewModel> SpeedList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true tells the base class that the change
        // needs a rebind, while false means it is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTranslateField(androidx.databinding.ObservableField<java.lang.Boolean> TranslateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToneList(androidx.databinding.ObservableList<PersonItemViewModel> ToneList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSexVisible(androidx.databinding.ObservableField<java.lang.Boolean> SexVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlurField(androidx.databinding.ObservableField<java.lang.Boolean> BlurField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean blurFieldGet = false;
        androidx.databinding.ObservableList speedListGet = null;
        boolean sexVisibleGet = false;
        // The model is read once into a local so the whole pass sees one consistent instance, even
        // if setViewModel runs concurrently.
        en.ai.spokenenglishtalk.ui.activity.phase.PhaseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList toneListGet = null;
        boolean translateFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> blurField = null;
        ItemBinding itemSpeedBindingGet = null;
        ToolbarViewModel toolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isSexVisible = null;
        ItemBinding itemToneBindingGet = null;
        BindingCommand<java.lang.Boolean> isTranslateClickGet = null;
        BindingCommand<java.lang.Boolean> isBlurClickGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> translateField = null;

        // 0xfd covers every bit except 0x2, so a change flagged only by the toolbar skips all
        // view-model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read PhaseViewModel.observableSpeedList
                        speedListGet = viewModel.observableSpeedList;
                        // read PhaseViewModel.itemSpeedBinding
                        itemSpeedBindingGet = viewModel.itemSpeedBinding;
                    }
                    // Registering the current list, which may be null when there is no model,
                    // moves listener 0 onto it so that later list changes set bit 0x1.
                    updateRegistration(0, speedListGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read PhaseViewModel.itemToneBinding
                        itemToneBindingGet = viewModel.itemToneBinding;
                        // read PhaseViewModel.observableToneList
                        toneListGet = viewModel.observableToneList;
                    }
                    updateRegistration(3, toneListGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read PhaseViewModel.translateField
                        translateField = viewModel.translateField;
                    }
                    updateRegistration(2, translateField);


                    // safeUnbox turns a null Boolean into false, so a missing field or value
                    // leaves the translate switch off.
                    if (translateField != null) {
                        // read PhaseViewModel.translateField.get()
                        translateFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(translateField.get());
                    }
            }
            // These commands and the toolbar model are plain fields rather than observables, so
            // they are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read PhaseViewModel.isTranslateClick
                        isTranslateClickGet = viewModel.isTranslateClick;
                        // read PhaseViewModel.toolbarViewModel
                        toolbarViewModel = viewModel.toolbarViewModel;
                        // read PhaseViewModel.isBlurClick
                        isBlurClickGet = viewModel.isBlurClick;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read PhaseViewModel.isSexVisible
                        isSexVisible = viewModel.isSexVisible;
                    }
                    updateRegistration(4, isSexVisible);


                    // With no model, or an empty field, sexVisibleGet stays false and the blur
                    // group is hidden through the adapter below.
                    if (isSexVisible != null) {
                        // read PhaseViewModel.isSexVisible.get()
                        sexVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(isSexVisible.get());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read PhaseViewModel.blurField
                        blurField = viewModel.blurField;
                    }
                    updateRegistration(5, blurField);


                    if (blurField != null) {
                        // read PhaseViewModel.blurField.get()
                        blurFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(blurField.get());
                    }
            }
        }
        // When the model is null, all three values passed here are null.
        if ((dirtyFlags & 0xc0L) != 0) {

            toolbarLayout.setViewModel(toolbarViewModel);
            SwitchMaterialBindingAdapter.setOnCheckedChangeCommand(this.phaseBlurLayout, isBlurClickGet);
            SwitchMaterialBindingAdapter.setOnCheckedChangeCommand(this.phaseTranslateLayout, isTranslateClickGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            GroupBindingAdapter.setVisible(this.phaseBlurGroup, sexVisibleGet);
        }
        // The blur switch's checked state follows blurField. For example, a field holding true
        // with bit 0x20 set makes the adapter receive true.
        if ((dirtyFlags & 0xe0L) != 0) {

            SwitchMaterialBindingAdapter.setSwitchState(this.phaseBlurLayout, blurFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            SwitchMaterialBindingAdapter.setSwitchState(this.phaseTranslateLayout, translateFieldGet);
        }
        // Bit 0x80 is set only by invalidateAll and by the all-ones initial value. The speed list
        // gets a 5-column grid and the tone list a 2-column grid, each with its item animator set
        // to null.
        if ((dirtyFlags & 0x80L) != 0) {

            en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.speedRecyclerView, null);
            en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.speedRecyclerView, en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers.createGrid(5));
            en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.toneRecyclerView, null);
            en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.toneRecyclerView, en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers.createGrid(2));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter is built from the item binding and the observable list read above, and
            // both are null when there is no model. The last four arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.speedRecyclerView, itemSpeedBindingGet, speedListGet, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.toneRecyclerView, itemToneBindingGet, toneListGet, null, null, null, null);
        }
        // This runs last, so the toolbar model assigned above is applied within the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speedList
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.translateField
        flag 3 (0x8L): toneList
        flag 4 (0x10L): viewModel.isSexVisible
        flag 5 (0x20L): viewModel.blurField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
