/*
 * Binds one LanguageItemViewModel to a list row: its text and text color go to the TextView, and
 * its click command goes to the whole row layout. setItem sets bit 0x4, while set() on the item's
 * textColor or text sets 0x1 or 0x2 through onFieldChange. executeBindings snapshots the flags and
 * runs only the updates whose mask holds a set bit, re-registering observers on the fields it
 * re-reads.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

import item.LanguageItemViewModel;

public class TranslateLanguageItemBindingImpl extends TranslateLanguageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public TranslateLanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots, 0 the root ConstraintLayout and 1 the TextView, both found by binding tag
        // because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TranslateLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for item.textColor and 1 for item.text.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used by executeBindings, so the first pass sets the
                // color, the text and the click.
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
        // Variable id 5 sets the item; any other id returns false.
        if (5 == variableId) {
            setItem((LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read all three item fields; notifyPropertyChanged(5) reports
     * the item variable change to this binding's listeners.
     */
    public void setItem(@Nullable LanguageItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTextColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeItemText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-value change (fieldId 0) counts. Example: item.textColor.set(c) sets 0x1,
     * which matches mask 0xd but not 0xc or 0xe, so only setTextColor runs and the text and click
     * stay as they were.
     */
    public final boolean onChangeItemTextColor(ObservableField<Integer> ItemTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which matches only mask 0xe among the view updates, so only the text is reset.
     */
    public final boolean onChangeItemText(ObservableField<String> ItemText, int fieldId) {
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
        // Snapshot and clear under the lock, so changes during this pass schedule a new pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> ItemTextColor = null;
        int itemTextColorGet = 0;
        BindingCommand ItemItemClick = null;
        ObservableField<String> ItemText = null;
        String itemTextGet = null;
        LanguageItemViewModel item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        if (item != null) {
                            // read item.textColor
                            ItemTextColor = item.textColor;
                        }
                        // After slot 0 is registered, safeUnbox turns a missing item, field or
                        // value into 0, and setTextColor(0) makes the text fully transparent.
                        updateRegistration(0, ItemTextColor);

                        // read safeUnbox(item.textColor.get())
                        itemTextColorGet = ViewDataBinding.safeUnbox(ItemTextColor != null ? ItemTextColor.get() : null);
                }

                // itemClick is a plain field, so it is re-read only for a new item or a full
                // rebind.
                if ((dirtyFlags & 0xcL) != 0 && item != null) {
                    // read item.itemClick
                    ItemItemClick = item.itemClick;
                }

                if ((dirtyFlags & 0xeL) != 0) {
                        if (item != null) {
                            // read item.text
                            ItemText = item.text;
                        }
                        // Registering before get() ensures later set() calls on this text reach
                        // onChangeItemText; a null item passes null, which drops the old
                        // registration and leaves the text null.
                        updateRegistration(1, ItemText);

                        if (ItemText != null) {
                            // read item.text.get()
                            itemTextGet = ItemText.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The command is attached to the root layout rather than the TextView, so it covers
            // the whole row.
            ViewBindingAdapters.onClickCommand(this.rootLayout, ItemItemClick, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.textView.setTextColor(itemTextColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.textColor
        flag 1 (0x2L): item.text
        flag 2 (0x4L): item
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
