/*
 * Binds one sentence row to a SentenceItemViewModel. Ten ObservableFields of the item drive texts,
 * drawables, visibility and word selection, and five plain BindingCommand fields become click
 * handlers. setItem, invalidateAll and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, reads a field only when its own bit, the item
 * bit 0x400 or the full-refresh bit 0x800 is set, re-registers that field's listener, then updates
 * just the matching views. Bits 0x1 to 0x200 line up with listener ids 0 to 9.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.R;

import speech.sentence.SentenceItemViewModel;

import command.BindingCommand;

import wordtextadapter.GetWordTextBindingAdapter;

import imageadapter.ImageBindingAdapter;

import app.binding.GroupBindingAdapter;

import textadapter.SpeedBindingAdapter;

import viewadapter.ViewBindingAdapters;

public class SentenceItemBindingImpl extends SentenceItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // divider is found by its resource id and stored in slot 12. It is the one view in the
        // array whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.divider, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 of the view array; executeBindings sets its drawable from item.recordIcon.
     */
    @NonNull
    public final android.widget.ImageView statusIcon;
    /**
     * Slot 11, a ConstraintLayout Group whose visibility follows item.isExpanded through
     * GroupBindingAdapter.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView11;

    public SentenceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: indices 0 to 11 hold the bound views, and 12 holds the divider found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SentenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable local fields. Ids 0 to 9 match the onFieldChange cases and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (en.ai.libcoremodel.view.word_select.GetWordTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutPlay.setTag(null);
        this.layoutRecord.setTag(null);
        this.layoutAction.setTag(null);
        this.imageIcon.setTag(null);
        this.imageAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[10];
        this.statusIcon.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.textTitle.setTag(null);
        this.wordText.setTag(null);
        this.textContent.setTag(null);
        this.textTranslate.setTag(null);
        setRootTag(root);
        // Starts with bit 0x800 only, so the first pass runs every block even while mItem is still
        // null, binding null or false into each view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, which drops any pending bits. No update is missed, because 0x800 is in
                // every mask executeBindings tests.
                mDirtyFlags = 0x800L;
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
        // Id 5 is the only variable accepted, and it maps to setItem; other ids return false. A
        // value for id 5 that is not a SentenceItemViewModel throws ClassCastException.
        if (5 == variableId) {
            setItem((SentenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SentenceItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x400 is in every mask. A new item therefore rereads all ten fields, moves every
            // listener to the new item's fields and rebinds the five commands, which are read only
            // on 0x400 or 0x800.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n is the
        // field registered as n there. Ids 0 to 9 are sentence, statusIcon, isExpanded,
        // isResultReady, recordIcon, isSpeakingWord, isPlaying, highlightedText, hintText and
        // playingIcon. Each handler sets bit 1<<n.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSentenceBean((androidx.databinding.ObservableField<en.ai.libcoremodel.entity.SentenceBean>) object, fieldId);
            case 1 :
                return onChangeItemAvatarDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeItemIconEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemLabelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemStatusIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeItemSelectEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemLayoutSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemContentSpan((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemDividerDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSentenceBean(androidx.databinding.ObservableField<en.ai.libcoremodel.entity.SentenceBean> ItemSentenceBean, int fieldId) {
        // Only fieldId 0, the whole-object notification ObservableField sends when its value is
        // set, marks bit 0x1. Any other id returns false and changes nothing. The other nine
        // handlers follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is item.statusIcon; bit 0x2 reaches only the 0xc02 block, which redraws
     * imageAvatar.
     */
    public final boolean onChangeItemAvatarDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemAvatarDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is item.isExpanded; bit 0x4 updates only the Group's visibility.
     */
    public final boolean onChangeItemIconEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemIconEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is item.isResultReady; bit 0x8 toggles only textContent's visibility.
     */
    public final boolean onChangeItemLabelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is item.recordIcon; bit 0x10 redraws only the statusIcon view.
     */
    public final boolean onChangeItemStatusIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is item.isSpeakingWord; bit 0x20 updates only wordText's selection setting.
     */
    public final boolean onChangeItemSelectEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelectEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is item.isPlaying; bit 0x40 updates only imageIcon's playing state.
     */
    public final boolean onChangeItemLayoutSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemLayoutSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is item.highlightedText; bit 0x80 resets only textContent's spannable text.
     */
    public final boolean onChangeItemContentSpan(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ItemContentSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is item.hintText; bit 0x100 sets only textTitle.
     */
    public final boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is item.playingIcon; bit 0x200 sets only imageIcon's drawable.
     */
    public final boolean onChangeItemDividerDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemDividerDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A field change during this pass then sets fresh
            // bits and requests another rebind rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a null item or a field holding null. The views then receive
        // false for flags and null for texts, drawables and commands.
        java.lang.Boolean itemIsExpandedGet = false;
        java.lang.Boolean itemIsResultReadyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsExpanded = null;
        androidx.databinding.ObservableField<en.ai.libcoremodel.entity.SentenceBean> itemSentenceBean = null;
        android.graphics.drawable.Drawable itemRecordIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemPlayingIcon = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> itemContentSpan = null;
        java.lang.String itemSentenceBeanTranslate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsSpeakingWord = null;
        BindingCommand itemPlaySentenceCommand = null;
        android.graphics.drawable.Drawable itemStatusIconGet = null;
        boolean itemIsSpeakingWordGet = false;
        BindingCommand<Void> itemPlayCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemRecordIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsPlaying = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsResultReady = null;
        SentenceItemViewModel item = mItem;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemStatusIcon = null;
        java.lang.Boolean itemIsPlayingGet = false;
        java.lang.String itemSentenceBeanSentence = null;
        BindingCommand<Void> itemToggleCommand = null;
        en.ai.libcoremodel.entity.SentenceBean itemSentenceBean1 = null;
        android.text.SpannableStringBuilder itemContentSpanGet = null;
        BindingCommand<Void> itemRecordCommand = null;
        BindingCommand<String> itemWordClickCommand = null;
        android.graphics.drawable.Drawable itemPlayingIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemHintText = null;
        java.lang.String itemHintTextGet = null;

        // 0xfff covers all twelve bits. Each block below tests its own field's bit plus 0xc00
        // (item replaced or full refresh).
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 means item.sentence changed, the item was replaced or a full refresh. The bean
            // is read past two null checks, so a null item, field or bean leaves both strings
            // null.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (item != null) {
                        // read item.sentence
                        itemSentenceBean = item.sentence;
                    }
                    // Moves listener 0 onto the current item's sentence field, so a later set
                    // reaches onFieldChange case 0. Because this runs every time the block does,
                    // the listener stays on the newest item.
                    updateRegistration(0, itemSentenceBean);


                    if (itemSentenceBean != null) {
                        // read item.sentence.get()
                        itemSentenceBean1 = itemSentenceBean.get();
                    }


                    if (itemSentenceBean1 != null) {
                        // read item.sentence.get().sentence
                        itemSentenceBeanSentence = itemSentenceBean1.getSentence();
                        // read item.sentence.get().translate
                        itemSentenceBeanTranslate = itemSentenceBean1.getTranslate();
                    }
            }
            // The five commands are plain fields with no listener, so they are reread only on
            // 0xc00. A new command assigned on the same item shows up only after setItem or
            // invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (item != null) {
                        // read item.playSentenceCommand
                        itemPlaySentenceCommand = item.playSentenceCommand;
                        // read item.recordCommand
                        itemRecordCommand = item.recordCommand;
                        // read item.toggleCommand
                        itemToggleCommand = item.toggleCommand;
                        // read item.playCommand
                        itemPlayCommand = item.playCommand;
                        // read item.wordClickCommand
                        itemWordClickCommand = item.wordClickCommand;
                    }
            }
            // Example: a statusIcon set gives dirty 0x2. That passes 0xfff and 0xc02, while every
            // other mask ANDs to zero, so only imageAvatar is redrawn.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (item != null) {
                        // read item.statusIcon
                        itemStatusIcon = item.statusIcon;
                    }
                    updateRegistration(1, itemStatusIcon);


                    if (itemStatusIcon != null) {
                        // read item.statusIcon.get()
                        itemStatusIconGet = itemStatusIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (item != null) {
                        // read item.isExpanded
                        itemIsExpanded = item.isExpanded;
                    }
                    updateRegistration(2, itemIsExpanded);


                    if (itemIsExpanded != null) {
                        // read item.isExpanded.get()
                        itemIsExpandedGet = itemIsExpanded.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (item != null) {
                        // read item.isResultReady
                        itemIsResultReady = item.isResultReady;
                    }
                    updateRegistration(3, itemIsResultReady);


                    if (itemIsResultReady != null) {
                        // read item.isResultReady.get()
                        itemIsResultReadyGet = itemIsResultReady.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (item != null) {
                        // read item.recordIcon
                        itemRecordIcon = item.recordIcon;
                    }
                    updateRegistration(4, itemRecordIcon);


                    if (itemRecordIcon != null) {
                        // read item.recordIcon.get()
                        itemRecordIconGet = itemRecordIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (item != null) {
                        // read item.isSpeakingWord
                        itemIsSpeakingWord = item.isSpeakingWord;
                    }
                    updateRegistration(5, itemIsSpeakingWord);


                    // Unboxed when read into a primitive, while the other Booleans are unboxed
                    // when applied. A null value becomes false either way.
                    if (itemIsSpeakingWord != null) {
                        // read item.isSpeakingWord.get()
                        itemIsSpeakingWordGet = ViewDataBinding.safeUnbox(itemIsSpeakingWord.get());
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (item != null) {
                        // read item.isPlaying
                        itemIsPlaying = item.isPlaying;
                    }
                    updateRegistration(6, itemIsPlaying);


                    if (itemIsPlaying != null) {
                        // read item.isPlaying.get()
                        itemIsPlayingGet = itemIsPlaying.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (item != null) {
                        // read item.highlightedText
                        itemContentSpan = item.highlightedText;
                    }
                    updateRegistration(7, itemContentSpan);


                    if (itemContentSpan != null) {
                        // read item.highlightedText.get()
                        itemContentSpanGet = itemContentSpan.get();
                    }
            }
            // 0xd00 means hintText (0x100) plus 0xc00. Example: dirty 0x100 gives 0x100 & 0xd00 =
            // 0x100 here and zero for every other mask, so only textTitle changes.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (item != null) {
                        // read item.hintText
                        itemHintText = item.hintText;
                    }
                    updateRegistration(8, itemHintText);


                    if (itemHintText != null) {
                        // read item.hintText.get()
                        itemHintTextGet = itemHintText.get();
                    }
            }
            // 0xe00 means playingIcon (0x200) plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (item != null) {
                        // read item.playingIcon
                        itemPlayingIcon = item.playingIcon;
                    }
                    updateRegistration(9, itemPlayingIcon);


                    if (itemPlayingIcon != null) {
                        // read item.playingIcon.get()
                        itemPlayingIconGet = itemPlayingIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // As wired here, layoutPlay runs item.recordCommand, layoutRecord runs
            // item.playSentenceCommand, layoutAction runs item.playCommand and the row root runs
            // item.toggleCommand. With a null item each of them receives null.
            ViewBindingAdapters.setClickCommand(this.layoutPlay, itemRecordCommand, false, null);
            ViewBindingAdapters.setClickCommand(this.layoutRecord, itemPlaySentenceCommand, false, null);
            ViewBindingAdapters.setClickCommand(this.layoutAction, itemPlayCommand, false, null);
            ViewBindingAdapters.setClickCommand(this.mboundView0, itemToggleCommand, false, null);
            // Word taps in wordText go to item.wordClickCommand, a BindingCommand<String>.
            GetWordTextBindingAdapter.setWordClickCommand(this.wordText, itemWordClickCommand);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // On a new item or a full refresh, both this call and setPlaying below run on
            // imageIcon, with the drawable set first.
            ImageBindingAdapter.setDrawable(this.imageIcon, itemPlayingIconGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            ImageBindingAdapter.setPlaying(this.imageIcon, ViewDataBinding.safeUnbox(itemIsPlayingGet));
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // imageAvatar shows the drawable from item.statusIcon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageAvatar, itemStatusIconGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The statusIcon view shows the drawable from item.recordIcon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, itemRecordIconGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            GroupBindingAdapter.setVisible(this.mboundView11, ViewDataBinding.safeUnbox(itemIsExpandedGet));
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemHintTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            GetWordTextBindingAdapter.setSelectEnabled(this.wordText, itemIsSpeakingWordGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Both strings come from the same sentence bean snapshot, so they change together on
            // bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, itemSentenceBeanSentence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTranslate, itemSentenceBeanTranslate);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // textContent's visibility follows isResultReady, while its text comes from
            // highlightedText below, so either can change without the other.
            ViewBindingAdapters.setVisible(this.textContent, ViewDataBinding.safeUnbox(itemIsResultReadyGet));
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            SpeedBindingAdapter.setSpannableText(this.textContent, itemContentSpanGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.sentence
        flag 1 (0x2L): item.statusIcon
        flag 2 (0x4L): item.isExpanded
        flag 3 (0x8L): item.isResultReady
        flag 4 (0x10L): item.recordIcon
        flag 5 (0x20L): item.isSpeakingWord
        flag 6 (0x40L): item.isPlaying
        flag 7 (0x80L): item.highlightedText
        flag 8 (0x100L): item.hintText
        flag 9 (0x200L): item.playingIcon
        flag 10 (0x400L): item
        flag 11 (0x800L): null
    flag mapping end*/
}
