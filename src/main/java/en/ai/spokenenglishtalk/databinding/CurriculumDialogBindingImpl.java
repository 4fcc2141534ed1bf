/*
 * Connects the curriculum dialog's views to a CurriculumViewModel. The constructor takes seven
 * views located by mapBindings and schedules a first pass. setViewModel and the three observable
 * text fields each set bits in mDirtyFlags, and executeBindings consumes those bits to refresh
 * only the affected views. The three ObservableField<String> values fill three TextViews, and
 * three click commands go to phaseSetLayout, closeButton and mboundView3. The methods below read
 * and write mDirtyFlags inside synchronized(this), so notifications can add bits while a pass is
 * pending.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CurriculumDialogBindingImpl extends CurriculumDialogBinding {

    /**
     * Both are null because the layout includes no other layouts and has no views that are located
     * only by id; every slot is found by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    /**
     * mapBindings fills a seven-slot array indexed by binding tag, and the next constructor casts
     * slots 0 to 6 to their view types.
     */
    public CurriculumDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CurriculumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (themeTitle, classNum, themeDesc),
        // matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags that mapBindings relied on; this comes after the super call
        // because the inherited view fields are only assigned there.
        this.phaseSetLayout.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.classNumText.setTag(null);
        // setRootTag lets the binding be looked up from its root view. invalidateAll then
        // schedules the first full pass, so the views are filled even before a view model is set,
        // with null texts and null commands.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting instead of OR-ing loses nothing, because flag 4 alone satisfies every mask
        // tested in executeBindings; for example 0x10 & 0x19 = 0x10, so the title branch runs.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings has cleared the flags.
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
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.dialog.curriculum.CurriculumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.dialog.curriculum.CurriculumViewModel ViewModel) {
        // Bit 0x8 is part of every branch mask in executeBindings, so a new view model refreshes
        // all three texts and all three click commands. notifyPropertyChanged(5) informs listeners
        // on this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is themeTitle, 1 is classNum and
        // 2 is themeDesc. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onThemeTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onClassNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThemeDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onThemeTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelThemeTitle, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends, and only that
        // notification marks bit 0x1. In executeBindings, 0x1 passes mask 0x19 but not 0x1a, 0x1c
        // or 0x18, so only the title text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onClassNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelClassNum, int fieldId) {
        // Bit 0x2 passes only mask 0x1a, so only classNumText is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThemeDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelThemeDesc, int fieldId) {
        // Bit 0x4 passes only mask 0x1c, so only mboundView6 is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits that survive for the next pass instead of being wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClassNumGet = null;
        en.ai.spokenenglishtalk.ui.dialog.curriculum.CurriculumViewModel viewModel = mViewModel;
        java.lang.String viewModelThemeTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThemeTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThemeDesc = null;
        java.lang.String viewModelThemeDescGet = null;
        command.BindingCommand<java.lang.Void> viewModelCloseClick = null;
        command.BindingCommand<java.lang.Void> viewModelPhaseSetClick = null;
        command.BindingCommand viewModelTopicClick = null;

        // 0x1f is the union of all five flags. Each inner mask joins one field bit with 0x8 (new
        // view model) and 0x10 (full invalidation), because either of those makes every field
        // stale.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeTitle
                        viewModelThemeTitle = viewModel.themeTitle;
                    }
                    // Moves listener slot 0 onto the field just read, so a new view model's
                    // themeTitle becomes the source of onThemeTitleChanged; a null field drops the
                    // registration.
                    updateRegistration(0, viewModelThemeTitle);


                    if (viewModelThemeTitle != null) {
                        // read viewModel.themeTitle.get()
                        viewModelThemeTitleGet = viewModelThemeTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classNum
                        viewModelClassNum = viewModel.classNum;
                    }
                    updateRegistration(1, viewModelClassNum);


                    if (viewModelClassNum != null) {
                        // read viewModel.classNum.get()
                        viewModelClassNumGet = viewModelClassNum.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeDesc
                        viewModelThemeDesc = viewModel.themeDesc;
                    }
                    updateRegistration(2, viewModelThemeDesc);


                    if (viewModelThemeDesc != null) {
                        // read viewModel.themeDesc.get()
                        viewModelThemeDescGet = viewModelThemeDesc.get();
                    }
            }
            // The commands depend only on the view model itself, so their mask leaves out the
            // three field bits and a text change never re-attaches the click handlers.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phaseSetClick
                        viewModelPhaseSetClick = viewModel.phaseSetClick;
                        // read viewModel.topicClick
                        viewModelTopicClick = viewModel.topicClick;
                        // read viewModel.closeClick
                        viewModelCloseClick = viewModel.closeClick;
                    }
            }
        }
        // With a null view model, all three views are given null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            viewadapter.ViewBindingAdapters.onClickCommand(this.phaseSetLayout, viewModelPhaseSetClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.closeButton, viewModelCloseClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelTopicClick, false, null);
        }
        // Each text is set only when its own mask matches, and a null view model or null field
        // hands the TextView a null string.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelThemeTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelThemeDescGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classNumText, viewModelClassNumGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeTitle
        flag 1 (0x2L): viewModel.classNum
        flag 2 (0x4L): viewModel.themeDesc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
