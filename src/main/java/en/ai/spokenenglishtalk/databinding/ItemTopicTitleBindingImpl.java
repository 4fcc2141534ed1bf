/*
 * Binds a TopicTitleViewModel to a title row. An observable type supplies English and native names
 * for two text views, an observable drawable fills the icon, and a command handles clicks on the
 * root layout. The two observables report through onFieldChange, which only sets a dirty bit;
 * setViewModel sets the view-model bit; both then request a rebind. executeBindings clears the
 * bits and uses masks, so a type change touches only the texts and an icon change touches only the
 * icon.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import topic.TopicTitleViewModel;

public class ItemTopicTitleBindingImpl extends ItemTopicTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: type, bit 1: icon, bit 2: view model, bit 3: rebind all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills four slots: root layout at 0, name view at 1, icon at 2 and English name
     * at 3, as the second constructor unpacks them.
     */
    public ItemTopicTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTopicTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches registration ids 0 (type) and 1 (icon) used in
        // executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.enNameView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with bit 3, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone suffices because each mask in executeBindings (0xd, 0xe, 0xc) contains
            // it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 binds the view model; other ids return false and change nothing.
        if (5 == variableId) {
            setViewModel((TopicTitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TopicTitleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is in all three masks, so a new view model rebinds the texts, the icon and the
            // command.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the type observable and 1 the icon
        // observable.
        switch (localFieldId) {
            case 0:
                return onChangeType((androidx.databinding.ObservableField<en.ai.libcoremodel.entity.DictData.Type>) object, fieldId);
            case 1:
                return onChangeIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeType(androidx.databinding.ObservableField<en.ai.libcoremodel.entity.DictData.Type> objType, int fieldId) {
        // A whole-value change (field id 0) sets bit 0; since 1 & 0xe is 0, only the two texts
        // will be redone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> objIcon, int fieldId) {
        // Bit 1 is in mask 0xe only, so an icon change reloads just the icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set bits for a later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String objTypeName = null;
        command.BindingCommand<Void> objCommand = null;
        String objTypeEnName = null;
        android.graphics.drawable.Drawable objIconGet = null;
        en.ai.libcoremodel.entity.DictData.Type objTypeGet = null;
        androidx.databinding.ObservableField<en.ai.libcoremodel.entity.DictData.Type> objType = null;
        topic.TopicTitleViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> objIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Worked case: a type change gives dirtyFlags 1; 1 & 0xd is 1, so the names are
                // read, and 1 & 0xe is 0, so the icon observable is neither read nor
                // re-registered.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.type
                            objType = viewModel.type;
                        }
                        // The type listener is moved only when bit 0, 2 or 3 is set; an icon-only
                        // pass leaves it where it was.
                        updateRegistration(0, objType);


                        if (objType != null) {
                            // read viewModel.type.get()
                            objTypeGet = objType.get();
                        }


                        // A null type leaves both names null, so both text views are set to null.
                        if (objTypeGet != null) {
                            // read viewModel.type.get().name
                            objTypeName = objTypeGet.getName();
                            // read viewModel.type.get().enName
                            objTypeEnName = objTypeGet.getEnName();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.icon
                            objIcon = viewModel.icon;
                        }
                        // Same rule for the icon: its listener is re-registered only under mask
                        // 0xe.
                        updateRegistration(1, objIcon);


                        if (objIcon != null) {
                            // read viewModel.icon.get()
                            objIconGet = objIcon.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.command
                            objCommand = viewModel.command;
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The drawable goes in the third argument with the string argument null, and the call
            // runs only under mask 0xe.
            imageadapter.ImageBindingAdapter.loadImage(this.iconView, null, objIconGet, false, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is read from the view model directly, so it is reapplied only on bit 2
            // or 3.
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, objCommand, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // English name to enNameView, name to nameView; both follow mask 0xd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enNameView, objTypeEnName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, objTypeName);
        }
    }
}
