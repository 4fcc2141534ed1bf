/*
 * Binds a word-book list row to a WordItemViewModel: two text views show the word and its
 * explanation, and an icon image shows a drawable and a selected state. Setting the view model, or
 * changing any of its three observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and rereads only the
 * values those bits cover. It re-registers listeners on the current model's fields and pushes the
 * values into the views through the shared binding adapters.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.word_book.WordItemViewModel;

import imageadapter.ImageBindingAdapter;

import viewadapter.ViewBindingAdapters;

public class ItemWordBookBindingImpl extends ItemWordBookBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView explainText;

    /**
     * Pending-change bits, read and written only under the lock on this object. It starts with
     * every bit set, but the constructor's invalidateAll narrows it to the full-refresh bit 0x10
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ItemWordBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views in slot order: 0 the root layout, 1 the word text, 2 the
        // explanation text and 3 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemWordBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ImageView) bindings[3], (TextView) bindings[1]);
        // Bound views have their tags reset to null, and setRootTag then tags the root with this
        // binding. invalidateAll schedules the first full bind.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.explainText = (TextView) bindings[2];
        this.explainText.setTag(null);
        this.textView.setTag(null);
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
        // Only variable id 5 maps to the view model; any other id returns false and changes
        // nothing. A value of another type fails with ClassCastException.
        if (5 == variableId) {
            setViewModel((WordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WordItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside every section mask in executeBindings, so a new view model
            // rereads all fields, moves all listeners and rebinds both click commands.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for playing, 1 for
        // beanObservable and 2 for icon. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWord((androidx.databinding.ObservableField<en.ai.libcoremodel.entity.WordBean>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // ObservableField.set reports its change with field id 0, so only that id marks the field
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWord(androidx.databinding.ObservableField<en.ai.libcoremodel.entity.WordBean> ViewModelWord, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change arriving during the view
        // update sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWordExplain = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        java.lang.String viewModelWordWord = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        command.BindingCommand viewModelRootCommand = null;
        boolean viewModelSelectedGet = false;
        command.BindingCommand viewModelIconCommand = null;
        WordItemViewModel viewModel = this.viewModel;
        en.ai.libcoremodel.entity.WordBean viewModelWordGet = null;
        androidx.databinding.ObservableField<en.ai.libcoremodel.entity.WordBean> viewModelWord = null;

        // Each section mask is the field's own bit plus 0x8 and 0x10. Example: after
        // playing.set(true) the flags are 0x1, and 0x1 & 0x19 is nonzero while 0x1 & 0x1a, 0x18
        // and 0x1c are zero, so only bindSelected runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.playing;
                    }
                    // This runs even when the field is null: it moves the slot 0 listener to the
                    // current playing field, or drops the listener when there is none.
                    updateRegistration(0, viewModelSelected);


                    // safeUnbox turns a null Boolean into false, so a missing value unselects the
                    // icon.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.word
                        viewModelWord = viewModel.beanObservable;
                    }
                    updateRegistration(1, viewModelWord);


                    if (viewModelWord != null) {
                        // read viewModel.word.get()
                        viewModelWordGet = viewModelWord.get();
                    }


                    // With no word bean, both strings stay null and both text views get null
                    // below.
                    if (viewModelWordGet != null) {
                        // read viewModel.word.get().explain
                        viewModelWordExplain = viewModelWordGet.getExplain();
                        // read viewModel.word.get().word
                        viewModelWordWord = viewModelWordGet.getWord();
                    }
            }
            // The two commands are plain fields, not observables, so they are reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rootCommand
                        viewModelRootCommand = viewModel.detailCommand;
                        // read viewModel.iconCommand
                        viewModelIconCommand = viewModel.playCommand;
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
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageBindingAdapter.bindImageDrawable(this.iconView, viewModelIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ImageBindingAdapter.bindSelected(this.iconView, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // playCommand goes to the icon and detailCommand to the whole row; with no view model,
            // both get null.
            ViewBindingAdapters.bindClickCommand(this.iconView, viewModelIconCommand, false, null);
            ViewBindingAdapters.bindClickCommand(this.mboundView0, viewModelRootCommand, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, viewModelWordExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelWordWord);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.word
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
