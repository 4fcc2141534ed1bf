/*
 * Keeps one tone item's icon, label and root layout in step with a PersonItemViewModel. setItem
 * and the field callbacks set bits in mDirtyFlags under the lock and request a rebind;
 * executeBindings takes and clears the bits, re-reads only the affected fields, re-registers their
 * listeners and applies the values through binding adapters. The click command is read only when
 * the item is replaced or everything is invalidated.
 */
package en.ai.spokenenglishtalk.databinding;

import android.graphics.drawable.Drawable;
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

import app.phase.PersonItemViewModel;

import imageadapter.ImageBindingAdapter;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

/**
 * Binds a PersonItemViewModel to one tone item. Bits 0 to 4 track textColor, selected, icon, text
 * and background, bit 5 the item and bit 6 a full invalidation. Only views whose bits are set are
 * re-applied.
 */
public class ToneItemBindingImpl extends ToneItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; the root, icon and label are all reached by tag.
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0; it receives the item's background and click command.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bits as listed in the flag mapping below, read and written here only under
     * synchronized(this); the constructor's invalidateAll replaces the starting value with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ToneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable item fields tracked, local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags only mark views for mapBindings, so they are cleared once the views are
        // captured.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone is part of every mask in executeBindings, so it re-applies every
                // view.
                mDirtyFlags = 0x40L;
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
        // Only variable id 5, the item, is accepted; other ids return false and change nothing.
        if (5 == variableId) {
            setItem((PersonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PersonItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 5 is in every mask, so a new item re-reads all its fields and its click command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; selected sits at slot 1
        // and icon at slot 2 even though both feed the same view.
        switch (localFieldId) {
            case 0 :
                return onTextColorChange((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onFlagChange((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onIconChange((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onTextChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onBackgroundChange((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, sets the bit and returns true; the four callbacks
     * below follow the same rule with their own bits.
     */
    public final boolean onTextColorChange(ObservableField<Integer> ItemTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChange(ObservableField<Boolean> ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChange(ObservableField<Drawable> ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChange(ObservableField<String> ItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackgroundChange(ObservableField<Drawable> ItemBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the mask in one locked step keeps a change that arrives mid-pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        PersonItemViewModel item = mItem;
        int itemTextColorGet;
        BindingCommand itemOnClickCommand;
        String itemTextGet;
        Drawable itemBackgroundGet;
        boolean itemIsSelectedGet;
        Drawable itemIconGet;

        // 0x7f covers all seven bits; each mask below is the field's own bit plus 0x60, which
        // stands for a new item or a full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Integer> itemTextColor = null;
                if (item != null) {
                    // read item.textColor
                    itemTextColor = item.textColor;
                }
                // Points slot 0 at the current textColor field, or clears it for a null item;
                // safeUnbox turns a missing color into 0, the fully transparent color int.
                updateRegistration(0, itemTextColor);
                // read item.textColor.get()
                itemTextColorGet = ViewDataBinding.safeUnbox(itemTextColor != null ? itemTextColor.get() : null);
            } else {
                itemTextColorGet = 0;
            }
            // selected and icon are read together because both go into the single loadImage call.
            // Example: when only selected changes the mask is 0x2, and 0x2 & 0x66 is nonzero, so
            // the icon is re-applied with both current values.
            if ((dirtyFlags & 0x66L) != 0) {
                ObservableField<Boolean> itemIsSelected = null;
                ObservableField<Drawable> itemIcon = null;
                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.selected;
                    // read item.icon
                    itemIcon = item.icon;
                }
                updateRegistration(1, itemIsSelected);
                updateRegistration(2, itemIcon);
                // read item.selected.get()
                Boolean itemIsSelectedValue = itemIsSelected != null ? itemIsSelected.get() : null;
                // read item.icon.get()
                itemIconGet = itemIcon != null ? itemIcon.get() : null;
                // A missing selected value becomes false.
                itemIsSelectedGet = ViewDataBinding.safeUnbox(itemIsSelectedValue);
            } else {
                itemIconGet = null;
                itemIsSelectedGet = false;
            }
            // read item.clickCommand
            itemOnClickCommand = (dirtyFlags & 0x60L) != 0 && item != null ? item.clickCommand : null;
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> itemText = null;
                if (item != null) {
                    // read item.name
                    itemText = item.name;
                }
                updateRegistration(3, itemText);
                if (itemText != null) {
                    // read item.name.get()
                    itemTextGet = itemText.get();
                } else {
                    itemTextGet = null;
                }
            } else {
                itemTextGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Drawable> itemBackground = null;
                if (item != null) {
                    // read item.background
                    itemBackground = item.background;
                }
                updateRegistration(4, itemBackground);
                // A null field or value gives a null background drawable.
                if (itemBackground != null) {
                    // read item.background.get()
                    itemBackgroundGet = itemBackground.get();
                } else {
                    itemBackgroundGet = null;
                }
            } else {
                itemBackgroundGet = null;
            }
        } else {
            // Nothing is dirty, so these are defaults only, and every view section below is
            // skipped.
            itemBackgroundGet = null;
            itemTextGet = null;
            itemOnClickCommand = null;
            itemIconGet = null;
            itemTextColorGet = 0;
            itemIsSelectedGet = false;
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // The null and the two zeros are fixed; only the drawable and the selected state vary
            // between passes.
            ImageBindingAdapter.loadImage(this.icon, null, itemIconGet, itemIsSelectedGet, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapters.setBackground(this.rootLayout, itemBackgroundGet);
        }
        // clickCommand is not observable, so it is re-bound only on bit 5 or 6; a null item gives
        // the root a null command.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.onClickCommand(this.rootLayout, itemOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Set directly on the label; an item without a color gives 0 here.
            this.label.setTextColor(itemTextColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.label, itemTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.textColor
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item.icon
        flag 3 (0x8L): item.name
        flag 4 (0x10L): item.background
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
