/*
 * Binds a single TextView, which is also the layout root, to a PhaseSpeedViewModel. The speed
 * field becomes its text and background becomes its background; textColor goes through
 * SpeedBindingAdapter.setSpeed, and command becomes its click handler. The three observable fields
 * sit in local slots 0 to 2, each with a dirty bit; 0x8 marks a new view model and 0x10 a full
 * rebind. Setters and change callbacks only set bits and request a rebind, and executeBindings
 * applies each view update whose mask meets the bits it took.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class ItemPhaseSpeedBindingImpl extends ItemPhaseSpeedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView speedText;

    public ItemPhaseSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root view itself is speedText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }
    public ItemPhaseSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields. The base constructor receives no view
        // arguments.
        super(bindingComponent, root, 3
            );
        this.speedText = (android.widget.TextView) bindings[0];
        this.speedText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value from the field initializer with 0x10 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below (0x18, 0x19, 0x1a, 0x1c), so it reaches every
                // binding.
                mDirtyFlags = 0x10L;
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
        // 5 is the variable id of the bound item
        if (5 == variableId) {
            setPhaseSpeed((app.phase.PhaseSpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhaseSpeed(@Nullable app.phase.PhaseSpeedViewModel PhaseSpeed) {
        this.mPhaseSpeed = PhaseSpeed;
        synchronized(this) {
            // 0x8 also sits in every mask, so a new model rebinds all four properties.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is the field read from textColor, 1
        // from speed, and 2 from background.
        switch (localFieldId) {
            case 0 :
                return onChangePhaseSpeedSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePhaseSpeedTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePhaseSpeedIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhaseSpeedSpeed(androidx.databinding.ObservableField<java.lang.Integer> PhaseSpeedSpeed, int fieldId) {
        // Only whole-value notifications (field id 0, as ObservableField.set sends) mark bit 0x1.
        // That bit meets only mask 0x19, so only setSpeed runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhaseSpeedTitle(androidx.databinding.ObservableField<java.lang.String> PhaseSpeedTitle, int fieldId) {
        // Bit 0x2 meets only 0x1a, so a new speed string updates the text and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhaseSpeedIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PhaseSpeedIcon, int fieldId) {
        // Bit 0x4 meets only 0x1c, so only the background is reapplied.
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
        // Taking and clearing the bits in one locked step keeps any change that arrives mid-bind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer phaseSpeedSpeedGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxPhaseSpeedSpeedGet = 0;
        java.lang.String phaseSpeedTitleGet = null;
        app.phase.PhaseSpeedViewModel phaseSpeed = mPhaseSpeed;
        androidx.databinding.ObservableField<java.lang.Integer> phaseSpeedSpeed = null;
        BindingCommand phaseSpeedOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> phaseSpeedTitle = null;
        android.graphics.drawable.Drawable phaseSpeedIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> phaseSpeedIcon = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // command is a plain field, so it is re-read only for a new model or a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                if (phaseSpeed != null) {
                    // read phaseSpeed.command
                    phaseSpeedOnClickCommand = phaseSpeed.command;
                }

            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (phaseSpeed != null) {
                    // read phaseSpeed.textColor
                    phaseSpeedSpeed = phaseSpeed.textColor;
                }
                // Slot 0 follows whichever textColor field the current model holds, or none when
                // the model is null.
                updateRegistration(0, phaseSpeedSpeed);


                if (phaseSpeedSpeed != null) {
                    // read phaseSpeed.textColor.get()
                    phaseSpeedSpeedGet = phaseSpeedSpeed.get();
                }


                // safeUnbox turns a null Integer into 0. For example, a model whose textColor
                // holds null passes 0 to setSpeed.
                androidxDatabindingViewDataBindingSafeUnboxPhaseSpeedSpeedGet = androidx.databinding.ViewDataBinding.safeUnbox(phaseSpeedSpeedGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (phaseSpeed != null) {
                    // read phaseSpeed.speed
                    phaseSpeedTitle = phaseSpeed.speed;
                }
                updateRegistration(1, phaseSpeedTitle);


                if (phaseSpeedTitle != null) {
                    // read phaseSpeed.speed.get()
                    phaseSpeedTitleGet = phaseSpeedTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (phaseSpeed != null) {
                    // read phaseSpeed.background
                    phaseSpeedIcon = phaseSpeed.background;
                }
                updateRegistration(2, phaseSpeedIcon);


                if (phaseSpeedIcon != null) {
                    // read phaseSpeed.background.get()
                    phaseSpeedIconGet = phaseSpeedIcon.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, phaseSpeedTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null drawable is passed straight through when the model or its field is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.speedText, phaseSpeedIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            textadapter.SpeedBindingAdapter.setSpeed(this.speedText, androidxDatabindingViewDataBindingSafeUnboxPhaseSpeedSpeedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model leaves a null command on the click handler.
            ViewBindingAdapters.onClickCommand(this.speedText, phaseSpeedOnClickCommand, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phaseSpeed.textColor
        flag 1 (0x2L): phaseSpeed.speed
        flag 2 (0x4L): phaseSpeed.background
        flag 3 (0x8L): phaseSpeed
        flag 4 (0x10L): null
    flag mapping end*/
}
