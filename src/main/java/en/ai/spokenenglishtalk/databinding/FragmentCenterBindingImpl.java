/*
 * Binds the center fragment's layout to a CenterViewModel. Five observable fields drive the phone
 * text, the VIP end time text, the VIP hint text, the two VIP state texts and the swipe-refresh
 * state, and seven click commands are attached to layouts on the page. Each field change sets one
 * bit in mDirtyFlags, setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings
 * snapshots those bits and repeats only the reads and view updates whose masks match. The
 * SwipeRefreshLayout in slot 0 receives the refresh command together with the enabled flag, so
 * toggling isFreshEnable re-applies both.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.R;

public class FragmentCenterBindingImpl extends FragmentCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine views are located by id into slots 13 to 21; slots 0 to 12 are found by binding
        // tag.
        sViewsWithIds.put(R.id.setLayout, 13);
        sViewsWithIds.put(R.id.avatar, 14);
        sViewsWithIds.put(R.id.vipLayout, 15);
        sViewsWithIds.put(R.id.vipBadge, 16);
        sViewsWithIds.put(R.id.wordBookLayout, 17);
        sViewsWithIds.put(R.id.wordBookBadge, 18);
        sViewsWithIds.put(R.id.inviteLayout, 19);
        sViewsWithIds.put(R.id.inviteCodeLayout, 20);
        sViewsWithIds.put(R.id.serviceLayout, 21);
    }
    // views
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    /**
     * Slot 6; its text comes from vipTime in executeBindings.
     */
    @NonNull
    public final android.widget.TextView vipEndTimeText;

    /**
     * 22 slots: 0 to 12 by binding tag and 13 to 21 by id.
     */
    public FragmentCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable handled in onFieldChange slots 0 to 4.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Clears the lookup tags of the thirteen tag-located views, after the base constructor has
        // assigned the inherited fields.
        this.vipLayout.setTag(null);
        this.wordBookLayout.setTag(null);
        this.inviteLayout.setTag(null);
        this.inviteCodeLayout.setTag(null);
        this.serviceLayout.setTag(null);
        this.setLayout.setTag(null);
        this.shareLayout.setTag(null);
        // Slot 0 is the SwipeRefreshLayout that later receives the refresh command.
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vipEndTimeText = (android.widget.TextView) bindings[6];
        this.vipEndTimeText.setTag(null);
        this.vipExpiredText.setTag(null);
        this.vipText.setTag(null);
        this.vipNormalText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every branch mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so a full
                // pass refreshes every bound view; for example 0x40 & 0x61 = 0x40.
                mDirtyFlags = 0x40L;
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
        // Id 5 is the only accepted id, and unknown ids return false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.fragment.center.CenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.fragment.center.CenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every branch mask, so a new view model refreshes all texts, both
            // visibility flags, the refresh state and all seven commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 mobile, 1 isFreshEnable, 2 vipTime, 3 isVip
        // and 4 vipHint.
        switch (localFieldId) {
            case 0 :
                return onMobileChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFreshEnableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVipTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onIsVipChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onVipHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onMobileChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Each handler below marks its bit only for fieldId 0, the whole-value change from
        // ObservableField.set. Mobile's bit 0x1 passes only mask 0x61, so only phoneText is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFreshEnableChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFreshEnable, int fieldId) {
        // Bit 0x2 passes only mask 0x62, which re-sends the refresh command with the new enabled
        // value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVipTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVipTime, int fieldId) {
        // Bit 0x4 passes only mask 0x64, which resets vipEndTimeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsVipChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVip, int fieldId) {
        // Bit 0x8 passes only mask 0x68, so both VIP state views are updated together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVipHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVipHint, int fieldId) {
        // Bit 0x10 passes only mask 0x70, which resets vipText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during the pass keep
        // their bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVipTimeGet = null;
        java.lang.String viewModelMobileGet = null;
        command.BindingCommand<java.lang.Void> viewModelServiceClick = null;
        command.BindingCommand<java.lang.Void> viewModelInviteClick = null;
        command.BindingCommand<java.lang.Void> viewModelSetClick = null;
        boolean viewModelIsVipGet = false;
        java.lang.String viewModelVipHintGet = null;
        boolean viewModelIsFreshEnableGet = false;
        command.BindingCommand<java.lang.Void> viewModelShareClick = null;
        command.BindingCommand<java.lang.Void> viewModelVipClick = null;
        command.BindingCommand<java.lang.Void> viewModelWordBookClick = null;
        en.ai.spokenenglishtalk.ui.fragment.center.CenterViewModel viewModel = mViewModel;
        command.BindingCommand<java.lang.Void> viewModelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFreshEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipTime = null;
        command.BindingCommand<java.lang.Void> viewModelInviteCodeClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipHint = null;
        boolean viewModelIsVipGetNot = false;

        // 0x7f is all seven bits. Each inner mask is one field bit plus 0x60, the view model bit
        // and the invalidate bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Click commands depend on the view model alone, so a field change never re-attaches
            // them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareClick
                        viewModelShareClick = viewModel.shareClick;
                        // read viewModel.setClick
                        viewModelSetClick = viewModel.setClick;
                        // read viewModel.inviteCodeClick
                        viewModelInviteCodeClick = viewModel.inviteCodeClick;
                        // read viewModel.inviteClick
                        viewModelInviteClick = viewModel.inviteClick;
                        // read viewModel.serviceClick
                        viewModelServiceClick = viewModel.serviceClick;
                        // read viewModel.wordBookClick
                        viewModelWordBookClick = viewModel.wordBookClick;
                        // read viewModel.vipClick
                        viewModelVipClick = viewModel.vipClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Points listener slot 0 at the current mobile field, dropping the
                    // registration when that field is null.
                    updateRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // refreshCommand is read in the same branch as isFreshEnable because both feed
                    // a single onRefreshCommand call.
                    if (viewModel != null) {
                        // read viewModel.isFreshEnable
                        viewModelIsFreshEnable = viewModel.isFreshEnable;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
                    updateRegistration(1, viewModelIsFreshEnable);


                    // read viewModel.isFreshEnable.get(), a missing value counts as false
                    viewModelIsFreshEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreshEnable != null ? viewModelIsFreshEnable.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipTime
                        viewModelVipTime = viewModel.vipTime;
                    }
                    updateRegistration(2, viewModelVipTime);


                    if (viewModelVipTime != null) {
                        // read viewModel.vipTime.get()
                        viewModelVipTimeGet = viewModelVipTime.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVip;
                    }
                    // Registers slot 3 on isVip. The two booleans that follow are always opposite:
                    // a null field gives false and then true, so exactly one of the two VIP state
                    // views gets true.
                    updateRegistration(3, viewModelIsVip);


                    // read viewModel.isVip.get(), a missing value counts as false
                    viewModelIsVipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVip != null ? viewModelIsVip.get() : null);
                    // read !viewModel.isVip.get()
                    viewModelIsVipGetNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsVipGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipHint
                        viewModelVipHint = viewModel.vipHint;
                    }
                    updateRegistration(4, viewModelVipHint);


                    if (viewModelVipHint != null) {
                        // read viewModel.vipHint.get()
                        viewModelVipHintGet = viewModelVipHint.get();
                    }
            }
        }
        // All seven layouts receive null commands when the view model is null.
        if ((dirtyFlags & 0x60L) != 0) {

            viewadapter.ViewBindingAdapters.onClickCommand(this.vipLayout, viewModelVipClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.wordBookLayout, viewModelWordBookClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.inviteLayout, viewModelInviteClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.inviteCodeLayout, viewModelInviteCodeClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.serviceLayout, viewModelServiceClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.setLayout, viewModelSetClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.shareLayout, viewModelShareClick, false, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The command and the enabled flag travel together, so a change to either one re-sends
            // both.
            swiperefresh.SwipeRefreshBindingAdapter.onRefreshCommand(this.mboundView0, viewModelRefreshCommand, viewModelIsFreshEnableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipEndTimeText, viewModelVipTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both views are set in the same branch, so after any pass they never hold the same
            // value.
            viewadapter.ViewBindingAdapters.setVisible(this.vipExpiredText, viewModelIsVipGet);
            viewadapter.ViewBindingAdapters.setVisible(this.vipNormalText, viewModelIsVipGetNot);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipText, viewModelVipHintGet);
        }
        // phoneText receives null when the view model or its mobile field is null.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelMobileGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.isFreshEnable
        flag 2 (0x4L): viewModel.vipTime
        flag 3 (0x8L): viewModel.isVip
        flag 4 (0x10L): viewModel.vipHint
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
