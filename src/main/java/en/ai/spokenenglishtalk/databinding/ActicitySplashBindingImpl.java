/*
 * Wires the splash layout's root ConstraintLayout to a binding with no bound expressions. The
 * one-slot mapping yields only the root. invalidateAll sets a dirty bit and asks for a rebind, and
 * executeBindings only clears the bits, so nothing is ever written to a view.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.splash.SplashViewModel;

/**
 * Splash screen binding with no expressions. It only maps the root and keeps the viewModel reference.
 */
public class ActicitySplashBindingImpl extends ActicitySplashBinding {

    /**
     * Both are null because the layout has no includes and no extra id-tagged views to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and the first
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;

    public ActicitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the slot count: only the root, at index 0, is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActicitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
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
        // Id 5 is the only variable accepted here. Any other id returns false, telling the caller
        // this binding did not take it.
        if (5 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: with no expressions there is no bit to mark and no view to
     * refresh.
     */
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
