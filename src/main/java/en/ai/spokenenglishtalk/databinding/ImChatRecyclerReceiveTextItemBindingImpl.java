/*
 * Binds one ChatItemViewModel to a received-text chat row: loading spinners, blur overlay, action
 * group, play, translate and optimize controls, and two text views that take turns being visible.
 * Changes arrive two ways. setItem sets the item bit, and each of 13 registered ObservableFields
 * sets its own bit through onFieldChange. Either path then requests a rebind. executeBindings
 * takes and clears the accumulated bits under a lock, then for each source whose bit is set it
 * re-registers the field, reads its value and pushes it to the matching views. Everything else is
 * left untouched, and the bit layout is shared by all these methods.
 */
package en.ai.spokenenglishtalk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import en.ai.spokenenglishtalk.R;

import com.github.ybq.android.spinkit.SpinKitView;

import en.ai.libcoremodel.view.supertextview.SuperTextView;
import en.ai.libcoremodel.view.word_select.GetWordTextView;

import app.chat.ChatItemViewModel;

import net.center.blurview.ShapeBlurView;

import command.BindingCommand;

import app.binding.GroupBindingAdapter;

import imageadapter.ImageBindingAdapter;

import wordtextadapter.GetWordTextBindingAdapter;

import viewadapter.ViewBindingAdapters;

public class ImChatRecyclerReceiveTextItemBindingImpl extends ImChatRecyclerReceiveTextItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 12 to 19 of the bindings
        // array. Slots 0 to 11 are filled by the views that do carry bindings, which is why only
        // those get their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.message_framelayout, 13);
        sViewsWithIds.put(R.id.llParent, 14);
        sViewsWithIds.put(R.id.c5, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.iv_after_read, 17);
        sViewsWithIds.put(R.id.tv_grammar_after, 18);
        sViewsWithIds.put(R.id.line_dash1, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout bubbleLayout;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final Group dbGroupAction;
    @NonNull
    public final ShapeBlurView blurView;
    @NonNull
    public final ConstraintLayout optimizeLayout;

    /**
     * Holds one bit per source, following the mapping at the end of the class. The initial -1 is
     * replaced during construction when invalidateAll assigns 0x4000, and every mask in
     * executeBindings includes that bit, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;

    public ImChatRecyclerReceiveTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 20-slot array, indices 0 to 19, which
        // the three-argument constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ImChatRecyclerReceiveTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, 0 to 12. Each matches an updateRegistration id and
        // an onFieldChange case. The casts choose slots by position; for example, contentText is
        // slot 2 and wordText is slot 3.
        super(bindingComponent, root, 13
                , (ConstraintLayout) bindings[15]
                , (SpinKitView) bindings[5]
                , (SpinKitView) bindings[9]
                , (ImageView) bindings[17]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (Guideline) bindings[12]
                , (View) bindings[16]
                , (View) bindings[19]
                , (ConstraintLayout) bindings[14]
                , (FrameLayout) bindings[13]
                , (TextView) bindings[18]
                , (SuperTextView) bindings[2]
                , (TextView) bindings[10]
                , (GetWordTextView) bindings[3]
        );
        // The views in slots 0 to 11 are the ones with bindings, and each has its tag cleared once
        // its field is set.
        this.loadingView.setTag(null);
        this.sendingView.setTag(null);
        this.translateIcon.setTag(null);
        this.playIcon.setTag(null);
        this.bubbleLayout = (ConstraintLayout) bindings[0];
        this.bubbleLayout.setTag(null);
        this.innerLayout = (ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.dbGroupAction = (Group) bindings[11];
        this.dbGroupAction.setTag(null);
        this.blurView = (ShapeBlurView) bindings[4];
        this.blurView.setTag(null);
        this.optimizeLayout = (ConstraintLayout) bindings[8];
        this.optimizeLayout.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.wordText.setTag(null);
        // This runs only after every view field is assigned, because the rebind requested by
        // invalidateAll touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x4000 alone is enough, since each read block and
            // view update masks with 0x6000 or wider, so any older bits add nothing.
            dirtyFlags = 0x4000L;
        }
        // Schedules a later executeBindings pass rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit reports true, including bits set by field callbacks since the last
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5, the item, is handled. Every other id returns false so the caller can tell
        // that this layout has no such variable.
        if (5 == variableId) {
            setItem((ChatItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing a new item and setting 0x2000 makes every read block run on the next pass, because
     * each mask contains 0x2000. All 13 fields are re-read from the new item and re-registered,
     * and updateRegistration replaces the listeners on the old item's fields.
     */
    public void setItem(@Nullable ChatItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        // Lets observers of this binding's own item property know the value changed. This is
        // separate from the rebind requested next.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example,
        // slot 7 is the textField registered in the recording block, so it routes to
        // onStatusTextChanged and sets 0x80. A true result is what makes ViewDataBinding schedule
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onHighlightedChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onLanguageChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onStatusTextChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onHiddenChanged((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onPlayingFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onMutedChanged((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, which ObservableField reports when its value is set.
     * Any other id returns false, so no bit is set and no rebind follows.
     */
    public final boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibleChanged(ObservableField<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHighlightedChanged(ObservableField<Boolean> Highlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnabledChanged(ObservableField<Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The Integer field sets bit 0x20, which drives only the wordText.setLanguage call in
     * executeBindings.
     */
    public final boolean onLanguageChanged(ObservableField<Integer> Language, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onContentChanged(ObservableField<String> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStatusTextChanged(ObservableField<String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHiddenChanged(ObservableField<Boolean> Hidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPlayingFlagChanged(ObservableField<Boolean> PlayingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMutedChanged(ObservableField<Boolean> Muted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedChanged(ObservableField<Boolean> Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 pairs with mask 0x7000 (0x1000 | 0x6000). That mask triggers only the playIcon
     * drawable update.
     */
    public final boolean onIconChanged(ObservableField<Drawable> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed inside one lock. A change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once. If it is null, every field below is null: strings stay null,
        // safeUnbox turns booleans into false and the language into 0, and commands are null. So a
        // null item hides loadingView, sendingView and blurView and detaches every click command.
        ChatItemViewModel item = mItem;
        BindingCommand itemOptimizeCommand = null;
        BindingCommand<View> itemLookupCommand = null;
        BindingCommand<Void> itemCompleteCommand = null;
        BindingCommand<Void> itemTranslateCommand = null;
        BindingCommand<String> itemWordClickCommand = null;
        BindingCommand<Void> itemClickCommand = null;
        String itemPlaceholder = null;
        String itemRecognizeText = null;
        boolean itemRecording = false;
        boolean itemWordDialog = false;
        boolean itemReadAudio = false;
        boolean itemShowWordText = false;
        boolean contentTextVisible = false;
        int itemLanguage = 0;
        String itemTranslation = null;
        boolean itemTranslateLoading = false;
        boolean itemBlur = false;
        boolean itemTranslating = false;
        boolean itemLoading = false;
        Drawable itemPlayIcon = null;

        // 0x7fff covers all 15 bits. Inside, each mask adds 0x6000 (item plus invalidate-all) to
        // its own field bit. For example, onTitleChanged sets only 0x1: 0x1 & 0x6001 is nonzero,
        // so the placeholder block runs, while 0x1 & 0x6082 is 0, so that block is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // The commands are plain fields, not observables, so they are only re-read when the
            // item is set or everything is invalidated. Replacing one inside the item without
            // calling setItem does not reach the views.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (item != null) {
                    // read the item's commands
                    itemOptimizeCommand = item.optimizeCommand;
                    itemLookupCommand = item.lookUpCommand;
                    itemCompleteCommand = item.completeCommand;
                    itemTranslateCommand = item.translateCommand;
                    itemWordClickCommand = item.wordClickCommand;
                    itemClickCommand = item.clickCommand;
                }
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> itemPlaceholderField = item != null ? item.placeholderField : null;
                // The slot id here must match the onFieldChange case. Passing a null field just
                // drops the previous registration for that slot.
                updateRegistration(0, itemPlaceholderField);
                if (itemPlaceholderField != null) {
                    itemPlaceholder = itemPlaceholderField.get();
                }
            }
            if ((dirtyFlags & 0x6082L) != 0) {
                ObservableField<Boolean> itemRecordingField = item != null ? item.recordingField : null;
                // One block reads two sources because setStateText below consumes both. Its mask
                // is 0x6082 = 0x2 (recordingField) | 0x80 (textField) | 0x6000.
                ObservableField<String> itemRecognizeField = item != null ? item.textField : null;
                updateRegistration(1, itemRecordingField);
                updateRegistration(7, itemRecognizeField);
                Boolean itemRecordingGet = itemRecordingField != null ? itemRecordingField.get() : null;
                if (itemRecognizeField != null) {
                    itemRecognizeText = itemRecognizeField.get();
                }
                // A null or unset Boolean becomes false.
                itemRecording = safeUnbox(itemRecordingGet);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Boolean> itemWordDialogField = item != null ? item.wordDialogField : null;
                updateRegistration(2, itemWordDialogField);
                itemWordDialog = safeUnbox(itemWordDialogField != null ? itemWordDialogField.get() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<Boolean> itemReadAudioField = item != null ? item.playStateField : null;
                updateRegistration(3, itemReadAudioField);
                itemReadAudio = safeUnbox(itemReadAudioField != null ? itemReadAudioField.get() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<Boolean> itemShowWordTextField = item != null ? item.readField : null;
                updateRegistration(4, itemShowWordTextField);
                itemShowWordText = safeUnbox(itemShowWordTextField != null ? itemShowWordTextField.get() : null);
                // the content text is shown whenever the word text is hidden
                contentTextVisible = safeUnbox(Boolean.valueOf(!itemShowWordText));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<Integer> itemLanguageField = item != null ? item.languageLevelField : null;
                updateRegistration(5, itemLanguageField);
                // A null Integer becomes 0, and that 0 is what setLanguage receives.
                itemLanguage = safeUnbox(itemLanguageField != null ? itemLanguageField.get() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> itemTranslationField = item != null ? item.translationField : null;
                updateRegistration(6, itemTranslationField);
                if (itemTranslationField != null) {
                    itemTranslation = itemTranslationField.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<Boolean> itemTranslateLoadingField = item != null ? item.translateLoadingField : null;
                updateRegistration(8, itemTranslateLoadingField);
                itemTranslateLoading = safeUnbox(itemTranslateLoadingField != null ? itemTranslateLoadingField.get() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<Boolean> itemBlurField = item != null ? item.blurField : null;
                updateRegistration(9, itemBlurField);
                itemBlur = safeUnbox(itemBlurField != null ? itemBlurField.get() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<Boolean> itemTranslatingField = item != null ? item.translatingField : null;
                updateRegistration(10, itemTranslatingField);
                itemTranslating = safeUnbox(itemTranslatingField != null ? itemTranslatingField.get() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // The value of showTextField is held in itemLoading and drives loadingView's
                // visibility below.
                ObservableField<Boolean> itemLoadingField = item != null ? item.showTextField : null;
                updateRegistration(11, itemLoadingField);
                itemLoading = safeUnbox(itemLoadingField != null ? itemLoadingField.get() : null);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<Drawable> itemPlayIconField = item != null ? item.playIconField : null;
                updateRegistration(12, itemPlayIconField);
                if (itemPlayIconField != null) {
                    itemPlayIcon = itemPlayIconField.get();
                }
            }
        }
        // Each view update reuses the mask of the read block that produced its value, so a pass
        // touches only the views whose sources changed.
        if ((dirtyFlags & 0x6800L) != 0) {
            ViewBindingAdapters.setVisible(this.loadingView, itemLoading);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewBindingAdapters.setVisible(this.sendingView, itemTranslateLoading);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindingAdapters.onClickCommand(this.translateIcon, itemTranslateCommand, false, null);
            ViewBindingAdapters.onClickCommand(this.playIcon, itemClickCommand, false, null);
            // The same lookUpCommand is attached to both innerLayout and wordText.
            ViewBindingAdapters.setViewCommand(this.innerLayout, itemLookupCommand);
            ViewBindingAdapters.onClickCommand(this.optimizeLayout, itemOptimizeCommand, false, null);
            GetWordTextBindingAdapter.setCompleteCommand(this.contentText, itemCompleteCommand);
            ViewBindingAdapters.setViewCommand(this.wordText, itemLookupCommand);
            GetWordTextBindingAdapter.setWordClickCommand(this.wordText, itemWordClickCommand);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // playIcon takes its drawable from playIconField (bits 0x7000) and its active state
            // from playStateField (bits 0x6008), so either can change without touching the other.
            ImageBindingAdapter.setDrawable(this.playIcon, itemPlayIcon);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ImageBindingAdapter.setActive(this.playIcon, itemReadAudio);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            GroupBindingAdapter.setGroupVisible(this.dbGroupAction, itemTranslating);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ViewBindingAdapters.setVisible(this.blurView, itemBlur);
        }
        // When both run in one pass, as after setItem, setText with the placeholder comes first
        // and setStateText comes second. Whatever setStateText applies to contentText is therefore
        // applied last.
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, itemPlaceholder);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Visibility is complementary. When readField is true, wordText shows and contentText
            // hides; when it is false or null, the reverse.
            ViewBindingAdapters.setVisible(this.contentText, contentTextVisible);
            ViewBindingAdapters.setVisible(this.wordText, itemShowWordText);
        }
        if ((dirtyFlags & 0x6082L) != 0) {
            GetWordTextBindingAdapter.setStateText(this.contentText, itemRecognizeText, itemRecording);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The translation string is written to nameText.
            TextViewBindingAdapter.setText(this.nameText, itemTranslation);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.wordText.setLanguage(itemLanguage);
        }
        // The mask 0x6080 leaves out the recording bit 0x2. A recording-only change re-runs
        // setStateText above but leaves wordText's text as it was.
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.wordText, itemRecognizeText);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The wordDialogField value turns word selection on or off for wordText.
            GetWordTextBindingAdapter.setSelectEnabled(this.wordText, itemWordDialog);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.placeholderField
        flag 1 (0x2L): item.recordingField
        flag 2 (0x4L): item.wordDialogField
        flag 3 (0x8L): item.readAudioField
        flag 4 (0x10L): item.showWordTextField
        flag 5 (0x20L): item.languageField
        flag 6 (0x40L): item.translationField
        flag 7 (0x80L): item.recognizeField
        flag 8 (0x100L): item.translateLoadingField
        flag 9 (0x200L): item.blurField
        flag 10 (0x400L): item.translatingField
        flag 11 (0x800L): item.loadingField
        flag 12 (0x1000L): item.playIconField
        flag 13 (0x2000L): item
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
