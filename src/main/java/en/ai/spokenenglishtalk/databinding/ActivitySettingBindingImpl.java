/*
 * Concrete binding for the settings screen, built from a 24-slot array: 0 is the root, 9 a
 * TextView kept in mboundView9, 10 the included toolbar, and 11 to 23 views looked up by id. Three
 * local fields are observed: the toolbar binding and the view model's isUpdateVersion and
 * appVersion ObservableFields. Each of them sets its own bit in mDirtyFlags. executeBindings
 * splits the bits with three masks, so a field change refreshes only the views that depend on it.
 * Those are the update icon's visibility, the two version texts, and, on a new view model or full
 * invalidation, the six click commands and the toolbar view model.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.set.SettingViewModel;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView9;
    /**
     * Bit 1 is the toolbar binding, 2 isUpdateVersion, 4 appVersion, 8 a new view model and 16 a
     * full invalidation. The constructor's invalidateAll replaces -1 with 16.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves slot 0 for the toolbar binding, 1 for isUpdateVersion and 2
        // for appVersion, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[8], (ImageView) bindings[21], (ImageView) bindings[17], (ToolbarLayoutBinding) bindings[10], (ImageView) bindings[20], (ImageView) bindings[16], (ImageView) bindings[11], (ImageView) bindings[18], (ImageView) bindings[4], (ImageView) bindings[14], (ImageView) bindings[22], (ImageView) bindings[19], (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[15], (ImageView) bindings[23]);
        this.complaintRow.setTag(null);
        this.feedbackRow.setTag(null);
        this.privacyRow.setTag(null);
        this.versionRow.setTag(null);
        this.writeOffRow.setTag(null);
        this.setContainedBinding(this.toolbarLayout);
        this.updateVersionIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.appVersionText.setTag(null);
        this.appVersionLabel.setTag(null);
        this.setRootTag(root);
        // Called after all view fields are assigned so the first pass can bind every one of them.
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
            // Pending work in the included toolbar also counts as pending for this screen.
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 passes all three masks (24, 26 and 28), so a full invalidation rewrites every
            // bound view.
            this.mDirtyFlags = 16L;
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
            this.setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies in all three masks, so a new view model, even a null one, refreshes the
            // click commands, icon visibility and version texts.
            this.mDirtyFlags |= 8L;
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
            case 1:
                // Cases 1 and 2 match the slots that executeBindings passes to updateRegistration
                // for isUpdateVersion and appVersion.
                return this.onChangeIsUpdateVersion((ObservableField) object, fieldId);
            case 2:
                return this.onChangeAppVersion((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeToolbarLayout(ToolbarLayoutBinding toolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is in none of the masks below; it only keeps the binding pending until the
                // next pass clears it.
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeIsUpdateVersion(ObservableField<Boolean> isUpdateVersion, int fieldId) {
        // Bit 2 falls only in the 26 mask, so an isUpdateVersion change refreshes just the update
        // icon's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeAppVersion(ObservableField<String> appVersion, int fieldId) {
        // Bit 4 falls only in the 28 mask, so an appVersion change rewrites only the two version
        // texts.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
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
            // The flags are copied and cleared under the lock so that changes made during this
            // pass are kept for the next one.
            this.mDirtyFlags = 0L;
        }

        Boolean isUpdateVersionGet = null;
        BindingCommand<Void> versionClick = null;
        BindingCommand<Void> complaintClick = null;
        BindingCommand<Void> privacyClick = null;
        BindingCommand<Void> writeOffClick = null;
        BindingCommand<Void> logoutClick = null;
        ToolbarViewModel toolbarViewModel = null;
        String appVersionGet = null;
        ObservableField<Boolean> isUpdateVersion = null;
        SettingViewModel viewModel = this.viewModel;
        ObservableField<String> appVersion = null;
        BindingCommand<Void> feedbackClick = null;
        boolean appVersionBoolean = false;
        // 24 = 8 | 16 and 28 = 4 | 8 | 16. An appVersion change leaves flags of 4, so 4 & 24 = 0
        // skips the commands while 4 & 28 = 4 rereads the version text.
        long dirtyFlagsViewModel = dirtyFlags & 24L;
        long dirtyFlagAppVersionStringGetAppVersion = dirtyFlags & 28L;
        if (dirtyFlagsViewModel != 0L && viewModel != null) {
            versionClick = viewModel.versionClick;
            complaintClick = viewModel.complaintClick;
            privacyClick = viewModel.privacyClick;
            writeOffClick = viewModel.writeOffClick;
            logoutClick = viewModel.logoutClick;
            toolbarViewModel = viewModel.toolbarViewModel;
            feedbackClick = viewModel.feedbackClick;
        }

        // 26 = 2 | 8 | 16. Slot 1 is re-registered to the current view model's field; a null view
        // model or field leaves isUpdateVersionGet null.
        if ((dirtyFlags & 26L) != 0L) {
            if (viewModel != null) {
                isUpdateVersion = viewModel.isUpdateVersion;
            }

            this.updateRegistration(1, isUpdateVersion);
            if (isUpdateVersion != null) {
                isUpdateVersionGet = isUpdateVersion.get();
            }

            // safeUnbox turns a null Boolean into false, so setVisible gets false rather than a
            // null.
            appVersionBoolean = ViewDataBinding.safeUnbox(isUpdateVersionGet);
        }

        if (dirtyFlagAppVersionStringGetAppVersion != 0L) {
            if (viewModel != null) {
                appVersion = viewModel.appVersion;
            }

            // Slot 2 now follows the current appVersion field, so a replaced field stops
            // triggering rebinds here.
            this.updateRegistration(2, appVersion);
            if (appVersion != null) {
                appVersionGet = appVersion.get();
            }
        }

        // All six commands come from one read of the view model; with a null view model every row
        // and the logout text receive a null command.
        if (dirtyFlagsViewModel != 0L) {
            ViewBindingAdapters.onClickCommand(this.complaintRow, complaintClick, false, null);
            ViewBindingAdapters.onClickCommand(this.feedbackRow, feedbackClick, false, null);
            ViewBindingAdapters.onClickCommand(this.privacyRow, privacyClick, false, null);
            ViewBindingAdapters.onClickCommand(this.versionRow, versionClick, false, null);
            ViewBindingAdapters.onClickCommand(this.writeOffRow, writeOffClick, false, null);
            this.toolbarLayout.setViewModel(toolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.mboundView9, logoutClick, false, null);
        }

        if ((dirtyFlags & 26L) != 0L) {
            // Guarded by the same 26 mask that computed appVersionBoolean, so the value is never
            // stale.
            ViewBindingAdapters.setVisible(this.updateVersionIcon, appVersionBoolean);
        }

        if (dirtyFlagAppVersionStringGetAppVersion != 0L) {
            // The same version string, null if the field or the view model is absent, goes to both
            // appVersionText and appVersionLabel.
            TextViewBindingAdapter.setText(this.appVersionText, appVersionGet);
            TextViewBindingAdapter.setText(this.appVersionLabel, appVersionGet);
        }

        // Applies the toolbar's pending bindings after its view model has been set above.
        executeBindingsOn(this.toolbarLayout);
    }

    static {
        sIncludes = new IncludedLayouts(24);
        // Include group 0 is the root, and it places toolbar_layout at slot 10.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{10}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.tv_appName, 12);
        sViewsWithIds.put(R.id.c1, 13);
        sViewsWithIds.put(R.id.ivVersion, 14);
        sViewsWithIds.put(R.id.versionArrow, 15);
        sViewsWithIds.put(R.id.ivFeedback, 16);
        sViewsWithIds.put(R.id.feedbackArrow, 17);
        sViewsWithIds.put(R.id.ivPrivacy, 18);
        sViewsWithIds.put(R.id.privacyArrow, 19);
        sViewsWithIds.put(R.id.ivComplaint, 20);
        sViewsWithIds.put(R.id.complaintArrow, 21);
        sViewsWithIds.put(R.id.ivWriteOff, 22);
        sViewsWithIds.put(R.id.writeOffArrow, 23);
    }
}
