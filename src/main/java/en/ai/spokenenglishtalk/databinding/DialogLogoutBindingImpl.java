/*
 * Binds the logout dialog's cancel and confirm buttons to click commands taken from a
 * LogoutViewModel. The constructor locates four views, three by binding tag and titleText by its
 * id, and schedules a first pass. setViewModel marks bit 0x1 and requests a rebind, and
 * executeBindings attaches both commands whenever that bit or the invalidate bit 0x2 is set. No
 * observable fields are tracked, so changes inside the view model never refresh the buttons on
 * their own.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.R;

public class DialogLogoutBindingImpl extends DialogLogoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleText is never bound, so it is located by id into slot 3 and its tag is left alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is ever passed to updateRegistration, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.dialog.logout.LogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.dialog.logout.LogoutViewModel ViewModel) {
        // The commands are read from the view model only during a pass, so replacing cancelClick
        // or confirmClick on the same view model takes effect only after another setViewModel or
        // invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        en.ai.spokenenglishtalk.ui.dialog.logout.LogoutViewModel viewModel = mViewModel;
        // 0x3 covers the view model bit and the invalidate bit. With a null view model, both
        // buttons receive null commands.
        if ((dirtyFlags & 0x3L) != 0) {

            viewadapter.ViewBindingAdapters.onClickCommand(this.cancelButton, viewModel != null ? viewModel.cancelClick : null, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.confirmButton, viewModel != null ? viewModel.confirmClick : null, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
