/*
 * Keeps a recording dialog's views in step with a RecordingDialogViewModel: the loading
 * indicator's animation follows isShowAnimate, the status text follows titleStr, and the mic and
 * close icons run sendRecordeClick and stopRecordClick. setViewModel, the two field-change
 * handlers and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs they mark. Each pass
 * re-registers the observable fields it reads, so replacing the view model moves change listening
 * onto the new fields.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.dialog.record.RecordingDialogViewModel;

import loadingadapter.LoadingBindingAdapter;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class RecordingDialogBindingImpl extends RecordingDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecordingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot view array from the inflated layout. The second
        // constructor passes slots 1 to 4 to the base class and keeps slot 0 as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecordingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields this binding listens to: id 0 is
        // isShowAnimate and id 1 is titleStr, matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (en.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to locate each view, which leaves the tag free for other
        // use.
        this.loadingIndicator.setTag(null);
        this.micIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone reaches every block in executeBindings,
                // because each mask (0xd, 0xc, 0xe) contains it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 5 is accepted, and it goes to setViewModel. Any other id returns false,
        // so the caller can tell the variable was not applied.
        if (5 == variableId) {
            setViewModel((RecordingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecordingDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced. This reruns all three blocks,
            // including the click commands, which have no observable of their own.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowAnimate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsShowAnimate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAnimate, int fieldId) {
        // fieldId 0 is the whole-object notification ObservableField sends on set. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A change that arrives during this pass
            // then sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShowAnimateGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAnimate = null;
        BindingCommand<Void> viewModelSendRecordeClick = null;
        BindingCommand<Void> viewModelStopRecordClick = null;
        java.lang.String viewModelTitleStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        RecordingDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAnimate
                        viewModelIsShowAnimate = viewModel.isShowAnimate;
                    }
                    // Points listener 0 at the current field, so later set calls reach
                    // onChangeIsShowAnimate. With a null view model this passes null.
                    updateRegistration(0, viewModelIsShowAnimate);


                    if (viewModelIsShowAnimate != null) {
                        // read viewModel.isShowAnimate.get()
                        viewModelIsShowAnimateGet = viewModelIsShowAnimate.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendRecordeClick
                        viewModelSendRecordeClick = viewModel.sendRecordeClick;
                        // read viewModel.stopRecordClick
                        viewModelStopRecordClick = viewModel.stopRecordClick;
                    }
            }
            // 0xe means titleStr (0x2), the view model or a full refresh. A change to
            // isShowAnimate alone (dirty 0x1) gives 0x1 & 0xe = 0, so the status text is left
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleStr
                        viewModelTitleStr = viewModel.titleStr;
                    }
                    updateRegistration(1, viewModelTitleStr);


                    if (viewModelTitleStr != null) {
                        // read viewModel.titleStr.get()
                        viewModelTitleStrGet = viewModelTitleStr.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model or a field
            // holding null stops the animation.
            LoadingBindingAdapter.setAnimating(this.loadingIndicator, ViewDataBinding.safeUnbox(viewModelIsShowAnimateGet));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both commands are plain fields, so they are rebound only on mask 0xc, a new view
            // model or a full refresh. A null view model passes null commands.
            ViewBindingAdapters.setClickCommand(this.micIcon, viewModelSendRecordeClick, false, null);
            ViewBindingAdapters.setClickCommand(this.closeIcon, viewModelStopRecordClick, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTitleStrGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowAnimate
        flag 1 (0x2L): viewModel.titleStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
