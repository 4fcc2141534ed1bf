/*
 * Binds a TranslateLanguageDialogViewModel to a dialog's RecyclerView and back button. Setting the
 * model sets bit 0x2, and any change to the model's observable list reaches onChangeObservableList
 * and sets bit 0x1; either leads to a rebind. executeBindings then snapshots the flags, re-reads
 * the list and item binding, re-registers the list observer and hands both to the RecyclerView
 * adapter. The layout manager and item animator are applied only on the full rebind that the
 * constructor requests.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.dialog.language.TranslateLanguageDialogViewModel;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

import item.LanguageItemViewModel;

public class TranslateLanguageDialogBindingImpl extends TranslateLanguageDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id backBtn is found by id and stored at slot 3 instead of by a binding
        // tag, which is why the constructor never clears that view's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public TranslateLanguageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root layout, 1 back button, 2 recycler view, 3 the view mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TranslateLanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the model's observableList.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in every mask used by executeBindings, so the first pass sets the
                // layout manager, the adapter and the back click.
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
        // Variable id 5 is the only id this layout accepts; any other id returns false.
        if (5 == variableId) {
            setViewModel((TranslateLanguageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-reads the list, item binding and back click on the next pass but skips the setup
     * under mask 0x4.
     */
    public void setViewModel(@Nullable TranslateLanguageDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableList((ObservableList<LanguageItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the registered list arrives with fieldId 0 and sets 0x1; the next pass calls
     * setAdapter again with the current item binding and list, and leaves the back click alone
     * because 0x1 is outside mask 0x6.
     */
    public final boolean onChangeObservableList(ObservableList<LanguageItemViewModel> javaxAnnotationNullableViewModelObservableList, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand ViewModelBackClick = null;
        ObservableList<LanguageItemViewModel> ViewModelObservableList = null;
        ItemBinding ViewModelItemBinding = null;
        TranslateLanguageDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model, the list and item binding stay null, updateRegistration(0,
                // null) detaches from the previous list, and setAdapter receives nulls.
                if (viewModel != null) {
                    // read viewModel.observableList
                    ViewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    ViewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, ViewModelObservableList);

                // backClick is a plain field, so it is re-read only for a new model or a full
                // rebind.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.backClick
                    ViewModelBackClick = viewModel.backClick;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, so a new model or a list change keeps the item animator
            // and layout manager already applied.
            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createLinear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.backButton, ViewModelBackClick, false, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
