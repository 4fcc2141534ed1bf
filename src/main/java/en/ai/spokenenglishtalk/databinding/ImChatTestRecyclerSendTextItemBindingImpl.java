/*
 * Binds one sent-text chat row to a ChatItemViewModel: it keeps the row's views in fields, records
 * in a bit mask which view-model values changed, and pushes those values into visibility, click
 * and text adapters. setItem, or a change to any ObservableField it listens to, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the mask under the
 * lock, reads only the affected fields, re-registers their listeners and updates only the affected
 * views. Bit 0x800 marks a new item and bit 0x1000 a full invalidation, and every mask tested
 * includes both, so either one refreshes every view.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chattest.ChatItemViewModel;

import command.BindingCommand;

import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;

import app.binding.GroupBindingAdapter;

import supertextadapter.SuperTextBindingAdapter;

import viewadapter.ViewBindingAdapters;

public class ImChatTestRecyclerSendTextItemBindingImpl extends ImChatTestRecyclerSendTextItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids that take no values to slots 13 to 19 of the bindings array so
        // mapBindings can still find them; slots 0 to 12 hold the views that are bound to values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.more_view, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three Groups are shown or hidden as units: mboundView11 by readVisible, mboundView8 by
     * audioVisible and mboundView9 by sendVisible.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView11;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView8;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView9;

    public ImChatTestRecyclerSendTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ImChatTestRecyclerSendTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can register, matching localFieldId 0
        // to 10 in onFieldChange; the cast arguments must stay in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 11
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (en.ai.libcoremodel.view.supertextview.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tags mapBindings used to find the bound views, leaving the tags free.
        this.loadingView.setTag(null);
        this.progressView.setTag(null);
        this.avatarImage.setTag(null);
        this.statusImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.readText.setTag(null);
        this.messageText.setTag(null);
        this.extraText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit 0x1000 alone is enough, because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; there are no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable in this layout; any other id returns false so the caller knows
        // the variable was not taken.
        if (5 == variableId) {
            setItem((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ChatItemViewModel Item) {
        this.chatItemViewModel = Item;
        synchronized(this) {
            // Bit 0x800 is part of every mask, so a new item makes the next pass re-read all of
            // its fields and move each listener slot onto the new item's ObservableFields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1 << n. The handler names do not follow the fields: slot 0 is audioVisible, 2
        // readText, 4 translateText, 5 text, 6 readVisible, 7 progressVisible, 8 portraitVisible,
        // 9 sendVisible and 10 loadingVisible.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMessageChanged((androidx.databinding.ObservableField<en.ai.libcoremodel.db.table.ChatMessage>) object, fieldId);
            case 2 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onPlayingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onExpandedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, as sent by ObservableField.set) marks the slot dirty;
     * returning true lets the base class schedule a rebind, and false ignores the event.
     */
    public final boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, item.message, bit 0x2; it drives statusImage visibility through the message's
     * isAudio.
     */
    public final boolean onMessageChanged(androidx.databinding.ObservableField<en.ai.libcoremodel.db.table.ChatMessage> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, item.readText, bit 0x4, which refreshes the readText view.
     */
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, item.selected, bit 0x8; it shares mask 0x1828 with text, so either change rebinds
     * messageText with both values.
     */
    public final boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, item.translateText, bit 0x10, which refreshes extraText.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, item.text, bit 0x20, paired with selected for messageText.
     */
    public final boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, item.readVisible, bit 0x40, which toggles Group mboundView11.
     */
    public final boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, item.progressVisible, bit 0x80, which toggles progressView.
     */
    public final boolean onPlayingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, item.portraitVisible, bit 0x100, which toggles avatarImage.
     */
    public final boolean onCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, item.sendVisible, bit 0x200, which toggles Group mboundView9.
     */
    public final boolean onExpandedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, item.loadingVisible, bit 0x400, which toggles loadingView.
     */
    public final boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once so the whole pass uses one item even if setItem runs meanwhile.
        ChatItemViewModel itemViewModel = chatItemViewModel;
        // These defaults are what gets bound when the item or a field is null: false for every
        // flag and null for texts and commands.
        boolean loadingVisibleGet = false;
        boolean itemViewModelIsAudio = false;
        boolean sendVisibleGet = false;
        boolean progressVisibleGet = false;
        boolean selectedGet = false;
        java.lang.String readTextGet = null;
        BindingCommand<Void> portraitClickCommand = null;
        boolean readVisibleGet = false;
        boolean audioVisibleGet = false;
        BindingCommand<Void> statusClickCommand = null;
        java.lang.String translateTextGet = null;
        boolean portraitVisibleGet = false;
        BindingCommand<Void> timeClickCommand = null;
        BindingCommand<Void> nameClickCommand = null;
        java.lang.String textGet = null;

        // 0x1fff covers all 13 bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is audioVisible's bit 0x1 plus the item bit 0x800 and the full bit 0x1000.
            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<Boolean> audioVisible = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.audioVisible
                        audioVisible = itemViewModel.audioVisible;
                    }
                    // Points slot 0's listener at the current field, or clears it when the field
                    // is null, so later set() calls on that field reach onFieldChange.
                    updateRegistration(0, audioVisible);
                    // safeUnbox turns a null Boolean into false.
                    audioVisibleGet = safeUnbox(audioVisible != null ? audioVisible.get() : null);
            }
            // Only a new value set on message triggers this; isAudio is read from whichever
            // ChatMessage it holds, and stays false when the item, field or message is null.
            if ((dirtyFlags & 0x1802L) != 0) {
                    ObservableField<ChatMessage> message = null;
                    ChatMessage itemViewModelMessageGet = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.message
                        message = itemViewModel.message;
                    }
                    updateRegistration(1, message);


                    if (message != null) {
                        // read itemViewModel.message.get()
                        itemViewModelMessageGet = message.get();
                    }


                    if (itemViewModelMessageGet != null) {
                        // read itemViewModel.message.get().isAudio
                        itemViewModelIsAudio = itemViewModelMessageGet.getIsAudio();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField<String> readText = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.readText
                        readText = itemViewModel.readText;
                    }
                    updateRegistration(2, readText);


                    if (readText != null) {
                        // read itemViewModel.readText.get()
                        readTextGet = readText.get();
                    }
            }
            // 0x1828 joins selected (0x8) and text (0x20) because the messageText adapter needs
            // both values at once.
            if ((dirtyFlags & 0x1828L) != 0) {
                    ObservableField<Boolean> selected = null;
                    ObservableField<String> text = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.selected
                        selected = itemViewModel.selected;
                        // read itemViewModel.text
                        text = itemViewModel.text;
                    }
                    updateRegistration(3, selected);
                    updateRegistration(5, text);
                    Boolean selectedValue = selected != null ? selected.get() : null;
                    textGet = text != null ? text.get() : null;
                    selectedGet = safeUnbox(selectedValue);
            }
            // The click commands are plain fields, not observables, so they are read again only
            // for a new item or a full refresh.
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (itemViewModel != null) {
                        timeClickCommand = itemViewModel.timeClickCommand;
                        portraitClickCommand = itemViewModel.portraitClickCommand;
                        nameClickCommand = itemViewModel.nameClickCommand;
                        statusClickCommand = itemViewModel.statusClickCommand;
                    }
            }
            // 0x1810 covers translateText (0x10); its value goes to extraText.
            if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<String> translateText = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.translateText
                        translateText = itemViewModel.translateText;
                    }
                    updateRegistration(4, translateText);


                    if (translateText != null) {
                        // read itemViewModel.translateText.get()
                        translateTextGet = translateText.get();
                    }
            }
            // 0x1840 covers readVisible (0x40).
            if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<Boolean> readVisible = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.readVisible
                        readVisible = itemViewModel.readVisible;
                    }
                    updateRegistration(6, readVisible);
                    readVisibleGet = safeUnbox(readVisible != null ? readVisible.get() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<Boolean> progressVisible = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.progressVisible
                        progressVisible = itemViewModel.progressVisible;
                    }
                    updateRegistration(7, progressVisible);
                    progressVisibleGet = safeUnbox(progressVisible != null ? progressVisible.get() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<Boolean> portraitVisible = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.portraitVisible
                        portraitVisible = itemViewModel.portraitVisible;
                    }
                    updateRegistration(8, portraitVisible);
                    portraitVisibleGet = safeUnbox(portraitVisible != null ? portraitVisible.get() : null);
            }
            // 0x1a00 covers sendVisible (0x200).
            if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableField<Boolean> sendVisible = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.sendVisible
                        sendVisible = itemViewModel.sendVisible;
                    }
                    updateRegistration(9, sendVisible);
                    sendVisibleGet = safeUnbox(sendVisible != null ? sendVisible.get() : null);
            }
            // 0x1c00 covers loadingVisible (0x400).
            if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<Boolean> loadingVisible = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.loadingVisible
                        loadingVisible = itemViewModel.loadingVisible;
                    }
                    updateRegistration(10, loadingVisible);
                    loadingVisibleGet = safeUnbox(loadingVisible != null ? loadingVisible.get() : null);
            }
        }
        // The apply steps reuse the same masks, so only views whose inputs changed are touched;
        // for example, if only progressVisible is set, the mask is 0x80 and only the 0x1880 steps
        // run.
        if ((dirtyFlags & 0x1c00L) != 0) {
            ViewBindingAdapters.bindVisibility(this.loadingView, loadingVisibleGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBindingAdapters.bindVisibility(this.progressView, progressVisibleGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewBindingAdapters.bindVisibility(this.avatarImage, portraitVisibleGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The four commands are attached together because they share mask 0x1800.
            ViewBindingAdapters.onClickCommand(this.avatarImage, portraitClickCommand, false, null);
            ViewBindingAdapters.onClickCommand(this.statusImage, statusClickCommand, false, null);
            ViewBindingAdapters.onClickCommand(this.nameText, nameClickCommand, false, null);
            ViewBindingAdapters.onClickCommand(this.timeText, timeClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The status icon is shown from the message's isAudio, not from an observable flag of
            // its own.
            ViewBindingAdapters.bindVisibility(this.statusImage, itemViewModelIsAudio);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            GroupBindingAdapter.bindVisibility(this.mboundView11, readVisibleGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            GroupBindingAdapter.bindVisibility(this.mboundView8, audioVisibleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            GroupBindingAdapter.bindVisibility(this.mboundView9, sendVisibleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.readText, readTextGet);
        }
        if ((dirtyFlags & 0x1828L) != 0) {
            // messageText gets the text and the selected state in one call.
            SuperTextBindingAdapter.bindText(this.messageText, textGet, selectedGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.extraText, translateTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.audioVisible
        flag 1 (0x2L): item.message
        flag 2 (0x4L): item.readText
        flag 3 (0x8L): item.selected
        flag 4 (0x10L): item.translateText
        flag 5 (0x20L): item.text
        flag 6 (0x40L): item.readVisible
        flag 7 (0x80L): item.progressVisible
        flag 8 (0x100L): item.portraitVisible
        flag 9 (0x200L): item.sendVisible
        flag 10 (0x400L): item.loadingVisible
        flag 11 (0x800L): item
        flag 12 (0x1000L): null
    flag mapping end*/
}
