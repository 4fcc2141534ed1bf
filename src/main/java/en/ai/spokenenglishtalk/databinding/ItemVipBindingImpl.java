/*
 * Pushes a VipItemViewModel into a VIP row: four text views, the root layout's background and
 * click command, and a speed adapter on the description view. Each of the six observables sets one
 * dirty bit when it changes; setViewModel sets bit 6 and invalidateAll sets bit 7. executeBindings
 * then clears the flags and, for each field, tests a mask made of that field's bit plus bits 6 and
 * 7, so a single field change re-reads and re-applies only that field.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vipitem.VipItemViewModel;
import en.ai.spokenenglishtalk.R;

/**
 * Binds a VipItemViewModel. It observes six fields with local ids 0 to 5 (title, subtitle, speed,
 * background, description, extra), each on dirty bit 1 shifted left by its id.
 */
public class ItemVipBindingImpl extends ItemVipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives tv_desc slot 5 of the mapped array, so mapBindings finds that view by id; the
        // second constructor passes slot 5 as badgeView.
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bits 0-5: observed fields, bit 6: view model, bit 7: rebind all
    public long mDirtyFlags = -1L;

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, title 1, extra 2, value 3, description 4 and the tv_desc view 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 6 matches the registration ids 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.valueView.setTag(null);
        this.extraView.setTag(null);
        setRootTag(root);
        // Sets bit 7 in place of the initial -1, so the first pass binds every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 7, and each mask from 0xc0 to 0xe0 includes it.
            mDirtyFlags = 128L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable; anything else returns false.
        if (5 == variableId) {
            setViewModel((VipItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VipItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 64 is bit 6, present in every mask, so a new view model re-reads and rebinds all six
            // fields and the command.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each local id to its field handler; ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4:
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeExtra((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> objTitle, int fieldId) {
        // Bit 0 (value 1) appears only in mask 0xc1, so a title change updates only titleView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> objSubtitle, int fieldId) {
        // Bit 1 (value 2) appears only in mask 0xc2, which sets extraView's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeValue(androidx.databinding.ObservableField<java.lang.Integer> objSpeed, int fieldId) {
        // Bit 2 (value 4) appears only in mask 0xc4, the speed adapter on descriptionView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> objBackground, int fieldId) {
        // Bit 3 (value 8) appears only in mask 0xc8, the root layout background.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> objDescription, int fieldId) {
        // Bit 4 (value 16) appears only in mask 0xd0, descriptionView's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExtra(androidx.databinding.ObservableField<java.lang.String> objExtra, int fieldId) {
        // Bit 5 (value 32) appears only in mask 0xe0, valueView's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> objTitle = null;
        androidx.databinding.ObservableField<java.lang.String> objSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> objSpeed = null;
        int objSpeedGet = 0;
        java.lang.String objTitleGet = null;
        java.lang.String objExtraGet = null;
        androidx.databinding.ObservableField<java.lang.String> objExtra = null;
        command.BindingCommand objCommand = null;
        java.lang.String objSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> objDescription = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> objBackground = null;
        java.lang.String objDescriptionGet = null;
        android.graphics.drawable.Drawable objBackgroundGet = null;
        vipitem.VipItemViewModel viewModel = this.viewModel;

        // 0xff covers all eight bits, so this block runs on any change; the inner masks choose
        // which fields to read.
        if ((dirtyFlags & 0xffL) != 0) {


                // Worked case: a title change gives dirtyFlags 1; 1 & 0xc1 is 1 and every other
                // inner mask gives 0, so only the title is re-read and only titleView is updated.
                if ((dirtyFlags & 0xc1L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.title
                            objTitle = viewModel.title;
                        }
                        // Each field's listener moves to a new view model's observable only when
                        // its own bit, bit 6 or bit 7 is set.
                        updateRegistration(0, objTitle);


                        if (objTitle != null) {
                            // read viewModel.title.get()
                            objTitleGet = objTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.subtitle
                            objSubtitle = viewModel.subtitle;
                        }
                        updateRegistration(1, objSubtitle);


                        if (objSubtitle != null) {
                            // read viewModel.subtitle.get()
                            objSubtitleGet = objSubtitle.get();
                        }
                }
                // Mask 0xc0 holds no field bit, because the command is a plain field and not an
                // observable.
                if ((dirtyFlags & 0xc0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.command
                            objCommand = viewModel.command;
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.speed
                            objSpeed = viewModel.speed;
                        }
                        updateRegistration(2, objSpeed);


                        // read safeUnbox(viewModel.speed.get())
                        objSpeedGet = ViewDataBinding.safeUnbox(objSpeed != null ? objSpeed.get() : null);
                }
                if ((dirtyFlags & 0xc8L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.background
                            objBackground = viewModel.background;
                        }
                        updateRegistration(3, objBackground);


                        if (objBackground != null) {
                            // read viewModel.background.get()
                            objBackgroundGet = objBackground.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.description
                            objDescription = viewModel.description;
                        }
                        updateRegistration(4, objDescription);


                        if (objDescription != null) {
                            // read viewModel.description.get()
                            objDescriptionGet = objDescription.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.extra
                            objExtra = viewModel.extra;
                        }
                        updateRegistration(5, objExtra);


                        if (objExtra != null) {
                            // read viewModel.extra.get()
                            objExtraGet = objExtra.get();
                        }
                }
        }
        // The background drawable goes on the root layout; with no view model, null is passed.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, objBackgroundGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, objCommand, false, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, objTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The speed adapter receives the unboxed int from the 0xc4 branch.
            textadapter.SpeedBindingAdapter.setSpeed(this.descriptionView, objSpeedGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, objDescriptionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The extra string is shown in valueView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, objExtraGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The subtitle string is shown in extraView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraView, objSubtitleGet);
        }
    }
}
