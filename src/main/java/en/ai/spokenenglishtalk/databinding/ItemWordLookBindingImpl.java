/*
 * Binds a word row to a WordLookItemViewModel. The row is a root ConstraintLayout holding a text
 * view and a plain view. Text and color go to the text view, the icon drawable becomes the plain
 * view's background, and wordCommand runs when the whole row is tapped. Setting the model or
 * changing one of its three observed fields sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under lock and reapplies only the affected properties.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewadapter.ViewBindingAdapters;

import wordlook.WordLookItemViewModel;

public class ItemWordLookBindingImpl extends ItemWordLookBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;

    /**
     * The bits are 0x1 color, 0x2 text, 0x4 icon, 0x8 new view model and 0x10 full refresh. The
     * constructor's invalidateAll leaves only 0x10 set.
     */
    public long mDirtyFlags = -1L;

    public ItemWordLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views come back in slot order: 0 the root, 1 the word text and 2 the
        // background view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemWordLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed fields use registration slots 0 for color, 1 for text and 2 for icon.
        super(bindingComponent, root, 3, (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
        }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                    mDirtyFlags = 16L;
            }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; other ids return false, and a value of another type fails with
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((WordLookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WordLookItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside every section mask, so a new model rebinds all four properties
            // and moves all three listeners.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
        // ObservableField.set reports field id 0, so only that id marks a field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock lets changes that arrive during the update
        // start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelColorGet = 0;
        java.lang.String viewModelTextGet = null;
        command.BindingCommand viewModelWordCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColor = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        WordLookItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is a field's own bit plus 0x8 and 0x10. Example: color.set leaves the
            // flags at 0x1, and 0x1 & 0x19 is nonzero while 0x1 & 0x1a, 0x18 and 0x1c are zero, so
            // only setTextColor runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.color;
                    }
                    // Registration is refreshed even when the field is null, so the listener
                    // follows the current model or is dropped.
                    updateRegistration(0, viewModelColor);


                    // safeUnbox turns a null Integer into 0, and setTextColor(0) gives fully
                    // transparent text.
                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet = ViewDataBinding.safeUnbox(viewModelColor.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // wordCommand is not observable, so it is reread only for a new model or a full
            // refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.wordCommand
                        viewModelWordCommand = viewModel.wordCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(2, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.bindClickCommand(this.mboundView0, viewModelWordCommand, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null drawable, from a missing model or field, is passed to bindBackground as it
            // is.
            ViewBindingAdapters.bindBackground(this.mboundView2, viewModelIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.wordText.setTextColor(viewModelColorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, viewModelTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.color
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
