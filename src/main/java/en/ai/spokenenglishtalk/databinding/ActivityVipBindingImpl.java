/*
 * Binds the VIP screen's view model to four click targets and a horizontally scrolling list. Only
 * the list is observed, through slot 0. A list change or a new view model sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then re-reads the view model and reapplies
 * the adapter; for a new model it also reapplies the click commands. The layout manager is
 * installed once after invalidateAll, and many views are captured by id only so the base
 * constructor receives them without any binding.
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

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.vip.VipViewModel;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;

import vipitem.VipItemViewModel;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the 13 entries below map view ids to slots 6 to 18, so
        // mapBindings can capture views that carry no binding expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c1, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.iv2, 8);
        sViewsWithIds.put(R.id.c2, 9);
        sViewsWithIds.put(R.id.c3, 10);
        sViewsWithIds.put(R.id.tv_privacy, 11);
        sViewsWithIds.put(R.id.iv_image5, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.tv5, 14);
        sViewsWithIds.put(R.id.tv6, 15);
        sViewsWithIds.put(R.id.tv7, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tvServiceMobile, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: root 0, the bound views in slots 1 to 5, and the id-only views in slots 6 to
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, list registration slot 0. The array entries go to the base constructor
        // in its own parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags are cleared on the views that carry bindings and on the root layout; the id-only
        // views are left untouched.
        this.createOrderButton.setTag(null);
        this.backImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyText.setTag(null);
        this.registerText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x4 is contained in every mask below, so the first pass reads
                // all members and sets the click commands and the layout manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's flags count.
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read all members; besides 0x4, it is the only bit that
            // re-sets the click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list observed in executeBindings.
                return onChangeObservableList((ObservableList<VipItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeObservableList(ObservableList<VipItemViewModel> ObservableList, int fieldId) {
        // fieldId 0 is sent for any list content change and sets 0x1.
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
            // Flags are copied and cleared under the lock; changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        en.ai.spokenenglishtalk.ui.activity.vip.VipViewModel viewModel = mViewModel;
        command.BindingCommand viewModelCreateOrderClick = null;
        command.BindingCommand viewModelBackOnClick = null;
        command.BindingCommand viewModelRegisterClick = null;
        ItemBinding viewModelItemBinding = null;
        command.BindingCommand viewModelPrivacyClick = null;
        ObservableList<VipItemViewModel> viewModelObservableList = null;

        // 0x7 is every bit, so any change reads all members. Example: a list change sets only 0x1.
        // That passes here and at the adapter step, but 0x1 & 0x6 is 0, so the click commands are
        // not reapplied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.createOrderClick
                    viewModelCreateOrderClick = viewModel.createOrderClick;
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.registerClick
                    viewModelRegisterClick = viewModel.registerClick;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.privacyClick
                    viewModelPrivacyClick = viewModel.privacyClick;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Keeps slot 0 on the current list; a null view model clears it.
                updateRegistration(0, viewModelObservableList);
        }
        // The commands are plain members, so they change only with a new view model or on the
        // first pass.
        if ((dirtyFlags & 0x6L) != 0) {
            viewadapter.ViewBindingAdapters.onClickCommand(this.createOrderButton, viewModelCreateOrderClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.backImage, viewModelBackOnClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.privacyText, viewModelPrivacyClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.registerText, viewModelRegisterClick, false, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            // Orientation 0 is RecyclerView.HORIZONTAL, not reversed; it is set once per
            // invalidateAll.
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createLinearWithOrientation(0, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Reapplied for any bit, giving the adapter the current item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
