/*
 * Binds one sent-text chat row to a ChatItemViewModel by tracking which observable fields changed
 * and pushing only those values into the row's views. Each view-model observable has a listener
 * slot (0-18) and a dirty bit of the same number. onFieldChange sets the bit and the base class
 * schedules a rebind; executeBindings then re-registers and reads only the dirty fields and calls
 * the adapters whose masks match. A new view model or a full invalidation sets a high bit that is
 * part of every mask, so every value is re-read. Only in that case are the click and long-click
 * commands re-wired.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import en.ai.spokenenglishtalk.R;

import com.github.ybq.android.spinkit.SpinKitView;

import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.view.word_select.GetWordTextView;

import app.chat.ChatItemViewModel;

import command.BindingCommand;

import wordtextadapter.GetWordTextBindingAdapter;

import viewadapter.ViewBindingAdapters;

import app.binding.GroupBindingAdapter;

import imageadapter.ImageBindingAdapter;

/**
 * Concrete binding built from the inflated row. It fills the base class's view fields from the
 * mapped view array and keeps seven more bound views that the base class does not expose.
 */
public class ImChatRecyclerSendTextItemBindingImpl extends ImChatRecyclerSendTextItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are pulled in through include tags, so mapBindings receives null for included
        // layouts.
        sIncludes = null;
        // Views that have ids but no binding expression are placed by id at array slots 18-29,
        // after the slots 0-17 that views with binding tags occupy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.c1, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.tv_ai_speck, 21);
        sViewsWithIds.put(R.id.line_dash2, 22);
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(R.id.tv_grammar_ai, 24);
        sViewsWithIds.put(R.id.tv_voice, 25);
        sViewsWithIds.put(R.id.tv_voice_line, 26);
        sViewsWithIds.put(R.id.tv_grammar, 27);
        sViewsWithIds.put(R.id.tv_usage_line, 28);
        sViewsWithIds.put(R.id.tv_optimize, 29);
    }
    // One dirty bit per observed field (bits 0-18); bit 19 marks a new view model, bit 20 a full rebind.
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Views kept only here: mboundView14 and mboundView6 receive click commands, mboundView15 and
     * mboundView8 are groups whose visibility is bound, mboundView7 gets a drawable and an
     * animation flag, and mboundView9 a visibility flag. mboundView0 only has its tag cleared.
     */
    @NonNull
    public final ConstraintLayout mboundView14;
    @NonNull
    public final Group mboundView15;
    @NonNull
    public final ConstraintLayout mboundView6;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final Group mboundView8;
    @NonNull
    public final SpinKitView mboundView9;

    public ImChatRecyclerSendTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into a 30-slot array: slots 0-17 come from their binding tags
        // and slots 18-29 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ImChatRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 19 gives one listener slot to each field id 0-18 used by onFieldChange and
        // updateRegistration. The casts fix which array slot becomes which base-class field; for
        // example, slot 19 becomes audioContainer and slot 16 becomes phoneticText.
        super(bindingComponent, root, 19
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[12]
            , (SpinKitView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (Guideline) bindings[18]
            , (View) bindings[20]
            , (View) bindings[23]
            , (View) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[24]
            , (GetWordTextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[29]
            , (GetWordTextView) bindings[3]
            , (View) bindings[28]
            , (TextView) bindings[25]
            , (View) bindings[26]
            , (TextView) bindings[16]);
        // Clears the binding tags that mapBindings used to find each of slots 0-17, so these views
        // carry no tag once they are held in fields.
        this.bubbleLayout.setTag(null);
        this.loadingView.setTag(null);
        this.avatarImage.setTag(null);
        this.playImage.setTag(null);
        this.messageLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Group) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SpinKitView) bindings[9];
        this.mboundView9.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        this.sentenceView.setTag(null);
        this.translationText.setTag(null);
        this.wordView.setTag(null);
        this.phoneticText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; without it, no view-model value reaches the views until
        // some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. Bit 20 alone is enough, because every
        // mask in executeBindings includes 0x100000, so the next pass re-reads every field and
        // updates every view.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The dirty flags are all that is checked, since this binding has no child bindings
            // from included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted, and the value must be a ChatItemViewModel or
        // null, otherwise the cast throws ClassCastException. Any other id returns false to tell
        // the caller the variable does not belong to this binding.
        if (5 == variableId) {
            setViewModel((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 19, which every mask contains, so the next pass re-registers all observables of the
     * new model and re-wires all commands. Passing null makes that pass unregister every slot and
     * bind defaults: null text and drawables, false flags, language 0 and null commands.
     */
    public void setViewModel(@Nullable ChatItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Observers of this binding learn that variable 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called by the base class when the observable in slot localFieldId changes. Each case casts
     * to the type that slot was registered with in executeBindings, so slot numbers here and in
     * updateRegistration must stay in step. Returning true makes the base class schedule a rebind;
     * an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranslation((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((ObservableField<ChatMessage>) object, fieldId);
            case 2 :
                return onChangeViewModelSentenceSelectable((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelActionGroupVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSentenceText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPanelLoading((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarAnimating((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWordSelectable((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPlayAnimating((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPhonetic((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelAvatarDrawable((ObservableField<Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelCurrentLanguage((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelErrorWords((ObservableList<String>) object, fieldId);
            case 13 :
                return onChangeViewModelWordText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelPanelGroupVisible((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelPanelIcon((ObservableField<Drawable>) object, fieldId);
            case 16 :
                return onChangeViewModelPanelIconAnimating((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelPlayDrawable((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for fieldId 0, the id an ObservableField reports when its whole value is
     * set; any other id is ignored and returns false. The handlers below follow the same pattern,
     * each with its own bit from 0x2 up to 0x40000.
     */
    public final boolean onChangeViewModelTranslation(ObservableField<String> viewModelTranslation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessage(ObservableField<ChatMessage> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSentenceSelectable(ObservableField<Boolean> viewModelSentenceSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelActionGroupVisible(ObservableField<Boolean> viewModelActionGroupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSentenceText(ObservableField<String> viewModelSentenceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPanelLoading(ObservableField<Boolean> viewModelPanelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAvatarAnimating(ObservableField<Boolean> viewModelAvatarAnimating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWordSelectable(ObservableField<Boolean> viewModelWordSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayAnimating(ObservableField<Boolean> viewModelPlayAnimating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhonetic(ObservableField<String> viewModelPhonetic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAvatarDrawable(ObservableField<Drawable> viewModelAvatarDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentLanguage(ObservableField<Integer> viewModelCurrentLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The base class reports every add, remove or change in a registered ObservableList with field
     * id 0. Any edit of the list therefore sets bit 12 and makes the next pass hand the list to
     * wordView again.
     */
    public final boolean onChangeViewModelErrorWords(ObservableList<String> viewModelErrorWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWordText(ObservableField<String> viewModelWordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPanelGroupVisible(ObservableField<Boolean> viewModelPanelGroupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPanelIcon(ObservableField<Drawable> viewModelPanelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPanelIconAnimating(ObservableField<Boolean> viewModelPanelIconAnimating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableField<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayDrawable(ObservableField<Drawable> viewModelPlayDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once keeps the whole pass on a single instance even if
        // setViewModel runs meanwhile.
        ChatItemViewModel viewModel = this.viewModel;
        boolean panelLoading;
        boolean loading;
        String translation;
        ObservableList<String> errorWords;
        boolean wordSelectable;
        String phonetic;
        Drawable avatarDrawable;
        String wordText;
        boolean panelIconAnimating;
        BindingCommand bubbleClickCommand;
        BindingCommand<Void> footerClickCommand;
        BindingCommand<Void> actionClickCommand;
        boolean actionGroupVisible;
        boolean playAnimating;
        boolean sentenceSelectable;
        boolean panelGroupVisible;
        Drawable panelIcon;
        BindingCommand<Void> panelClickCommand;
        BindingCommand<View> longClickCommand;
        BindingCommand statusClickCommand;
        String sentenceText;
        BindingCommand<String> wordClickCommand;
        BindingCommand<Void> playClickCommand;
        Drawable playDrawable;
        boolean avatarAnimating;
        boolean isAudio;
        int currentLanguage;

        // 0x1fffff covers bits 0-20. If none is set, every local keeps its default and no adapter
        // below runs, because each adapter mask lies inside this one.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Commands are read only when bit 19 or 20 is set and are otherwise left null. Leaving
            // them null does nothing, because the block that applies them checks the same 0x180000
            // mask.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                bubbleClickCommand = viewModel.playCommand;
                longClickCommand = viewModel.lookUpCommand;
                actionClickCommand = viewModel.resendCommand;
                statusClickCommand = viewModel.grammarCommand;
                panelClickCommand = viewModel.grammarPlayCommand;
                footerClickCommand = viewModel.readAfterCommand;
                wordClickCommand = viewModel.wordClickCommand;
                playClickCommand = viewModel.clickCommand;
            } else {
                bubbleClickCommand = null;
                statusClickCommand = null;
                panelClickCommand = null;
                footerClickCommand = null;
                wordClickCommand = null;
                playClickCommand = null;
                actionClickCommand = null;
                longClickCommand = null;
            }
            // Each field block uses its own bit plus 0x180000, so the field is re-read on its own
            // change, on a new view model or on a full rebind. Example: if only the translation
            // field changed, the flags are 0x1, only this block reads a value, and the only
            // adapter that runs sets translationText.
            if ((dirtyFlags & 0x180001L) != 0) {
                ObservableField<String> translationField;
                if (viewModel != null) {
                    translationField = viewModel.grammarScoreField;
                } else {
                    translationField = null;
                }
                // Moves listener slot 0 onto this field and drops whatever field was observed
                // there before. A null field leaves the slot empty, so an old view model's changes
                // no longer reach this binding.
                updateRegistration(0, translationField);
                if (translationField != null) {
                    translation = translationField.get();
                } else {
                    translation = null;
                }
            } else {
                translation = null;
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField<ChatMessage> messageField;
                if (viewModel != null) {
                    messageField = viewModel.messageField;
                } else {
                    messageField = null;
                }
                updateRegistration(1, messageField);
                ChatMessage message;
                if (messageField != null) {
                    message = messageField.get();
                } else {
                    message = null;
                }
                // A null field or a null message counts as not audio, so false reaches the play
                // image's visibility adapter.
                if (message != null) {
                    isAudio = message.getIsAudio();
                } else {
                    isAudio = false;
                }
            } else {
                isAudio = false;
            }
            // Slots 2 and 7 both register wordDialogField, so one change to it sets both bits and
            // updates the selectable state of sentenceView and wordView in the same pass.
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<Boolean> sentenceSelectableField;
                if (viewModel != null) {
                    sentenceSelectableField = viewModel.wordDialogField;
                } else {
                    sentenceSelectableField = null;
                }
                updateRegistration(2, sentenceSelectableField);
                // safeUnbox turns a null Boolean into false, so an unset flag behaves like false
                // here and in the flag blocks below.
                sentenceSelectable = ViewDataBinding.safeUnbox(sentenceSelectableField != null ? sentenceSelectableField.get() : null);
            } else {
                sentenceSelectable = false;
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField<Boolean> actionGroupVisibleField;
                if (viewModel != null) {
                    actionGroupVisibleField = viewModel.audioField;
                } else {
                    actionGroupVisibleField = null;
                }
                updateRegistration(3, actionGroupVisibleField);
                actionGroupVisible = ViewDataBinding.safeUnbox(actionGroupVisibleField != null ? actionGroupVisibleField.get() : null);
            } else {
                actionGroupVisible = false;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                ObservableField<String> sentenceTextField;
                if (viewModel != null) {
                    sentenceTextField = viewModel.grammarLogicField;
                } else {
                    sentenceTextField = null;
                }
                updateRegistration(4, sentenceTextField);
                if (sentenceTextField != null) {
                    sentenceText = sentenceTextField.get();
                } else {
                    sentenceText = null;
                }
            } else {
                sentenceText = null;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                ObservableField<Boolean> panelLoadingField;
                if (viewModel != null) {
                    panelLoadingField = viewModel.grammarLoadingField;
                } else {
                    panelLoadingField = null;
                }
                updateRegistration(5, panelLoadingField);
                panelLoading = ViewDataBinding.safeUnbox(panelLoadingField != null ? panelLoadingField.get() : null);
            } else {
                panelLoading = false;
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField<Boolean> avatarAnimatingField;
                if (viewModel != null) {
                    avatarAnimatingField = viewModel.playingField;
                } else {
                    avatarAnimatingField = null;
                }
                updateRegistration(6, avatarAnimatingField);
                avatarAnimating = ViewDataBinding.safeUnbox(avatarAnimatingField != null ? avatarAnimatingField.get() : null);
            } else {
                avatarAnimating = false;
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableField<Boolean> wordSelectableField;
                if (viewModel != null) {
                    wordSelectableField = viewModel.wordDialogField;
                } else {
                    wordSelectableField = null;
                }
                updateRegistration(7, wordSelectableField);
                wordSelectable = ViewDataBinding.safeUnbox(wordSelectableField != null ? wordSelectableField.get() : null);
            } else {
                wordSelectable = false;
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableField<Boolean> playAnimatingField;
                if (viewModel != null) {
                    playAnimatingField = viewModel.playStateField;
                } else {
                    playAnimatingField = null;
                }
                updateRegistration(8, playAnimatingField);
                playAnimating = ViewDataBinding.safeUnbox(playAnimatingField != null ? playAnimatingField.get() : null);
            } else {
                playAnimating = false;
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                ObservableField<String> phoneticField;
                if (viewModel != null) {
                    phoneticField = viewModel.scoreField;
                } else {
                    phoneticField = null;
                }
                updateRegistration(9, phoneticField);
                if (phoneticField != null) {
                    phonetic = phoneticField.get();
                } else {
                    phonetic = null;
                }
            } else {
                phonetic = null;
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableField<Drawable> avatarDrawableField;
                if (viewModel != null) {
                    avatarDrawableField = viewModel.speakerIconField;
                } else {
                    avatarDrawableField = null;
                }
                updateRegistration(10, avatarDrawableField);
                if (avatarDrawableField != null) {
                    avatarDrawable = avatarDrawableField.get();
                } else {
                    avatarDrawable = null;
                }
            } else {
                avatarDrawable = null;
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableField<Integer> currentLanguageField;
                if (viewModel != null) {
                    currentLanguageField = viewModel.languageLevelField;
                } else {
                    currentLanguageField = null;
                }
                updateRegistration(11, currentLanguageField);
                // safeUnbox turns a null Integer into 0, and that 0 is what both word views
                // receive through setLanguage.
                currentLanguage = ViewDataBinding.safeUnbox(currentLanguageField != null ? currentLanguageField.get() : null);
            } else {
                currentLanguage = 0;
            }
            // The list itself is passed on rather than a value read from it, so the adapter gets
            // the live list that slot 12 now observes.
            if ((dirtyFlags & 0x181000L) != 0) {
                if (viewModel != null) {
                    errorWords = viewModel.errorWords;
                } else {
                    errorWords = null;
                }
                updateRegistration(12, errorWords);
            } else {
                errorWords = null;
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableField<String> wordTextField;
                if (viewModel != null) {
                    wordTextField = viewModel.textField;
                } else {
                    wordTextField = null;
                }
                updateRegistration(13, wordTextField);
                if (wordTextField != null) {
                    wordText = wordTextField.get();
                } else {
                    wordText = null;
                }
            } else {
                wordText = null;
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableField<Boolean> panelGroupVisibleField;
                if (viewModel != null) {
                    panelGroupVisibleField = viewModel.permissionField;
                } else {
                    panelGroupVisibleField = null;
                }
                updateRegistration(14, panelGroupVisibleField);
                panelGroupVisible = ViewDataBinding.safeUnbox(panelGroupVisibleField != null ? panelGroupVisibleField.get() : null);
            } else {
                panelGroupVisible = false;
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableField<Drawable> panelIconField;
                if (viewModel != null) {
                    panelIconField = viewModel.speakerIconAltField;
                } else {
                    panelIconField = null;
                }
                updateRegistration(15, panelIconField);
                if (panelIconField != null) {
                    panelIcon = panelIconField.get();
                } else {
                    panelIcon = null;
                }
            } else {
                panelIcon = null;
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableField<Boolean> panelIconAnimatingField;
                if (viewModel != null) {
                    panelIconAnimatingField = viewModel.loadingVoiceField;
                } else {
                    panelIconAnimatingField = null;
                }
                updateRegistration(16, panelIconAnimatingField);
                panelIconAnimating = ViewDataBinding.safeUnbox(panelIconAnimatingField != null ? panelIconAnimatingField.get() : null);
            } else {
                panelIconAnimating = false;
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                ObservableField<Boolean> loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.showTextField;
                } else {
                    loadingField = null;
                }
                updateRegistration(17, loadingField);
                loading = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableField<Drawable> playDrawableField;
                if (viewModel != null) {
                    playDrawableField = viewModel.playIconField;
                } else {
                    playDrawableField = null;
                }
                updateRegistration(18, playDrawableField);
                if (playDrawableField != null) {
                    playDrawable = playDrawableField.get();
                } else {
                    playDrawable = null;
                }
            } else {
                playDrawable = null;
            }
        } else {
            playDrawable = null;
            loading = false;
            avatarDrawable = null;
            avatarAnimating = false;
            isAudio = false;
            longClickCommand = null;
            actionClickCommand = null;
            playClickCommand = null;
            wordClickCommand = null;
            footerClickCommand = null;
            panelClickCommand = null;
            statusClickCommand = null;
            bubbleClickCommand = null;
            sentenceText = null;
            sentenceSelectable = false;
            currentLanguage = 0;
            panelLoading = false;
            panelGroupVisible = false;
            panelIconAnimating = false;
            panelIcon = null;
            actionGroupVisible = false;
            playAnimating = false;
            wordText = null;
            wordSelectable = false;
            phonetic = null;
            translation = null;
            errorWords = null;
        }
        // Commands reach the views only on a new view model or a full rebind. longClickCommand
        // goes to both messageLayout and wordView, and wordClickCommand goes to both sentenceView
        // and wordView.
        if ((dirtyFlags & 0x180000L) != 0) {
            ViewBindingAdapters.onClickCommand(bubbleLayout, bubbleClickCommand, false, null);
            ViewBindingAdapters.onClickCommand(this.playImage, playClickCommand, false, null);
            ViewBindingAdapters.onLongClickCommand(this.messageLayout, longClickCommand);
            ViewBindingAdapters.onClickCommand(mboundView14, footerClickCommand, false, null);
            ViewBindingAdapters.onClickCommand(mboundView6, panelClickCommand, false, null);
            ViewBindingAdapters.onClickCommand(this.actionText, actionClickCommand, false, null);
            ViewBindingAdapters.onClickCommand(statusText, statusClickCommand, false, null);
            GetWordTextBindingAdapter.onWordClickCommand(this.sentenceView, wordClickCommand);
            ViewBindingAdapters.onLongClickCommand(this.wordView, longClickCommand);
            GetWordTextBindingAdapter.onWordClickCommand(this.wordView, wordClickCommand);
        }
        // The loadingView's visibility follows bit 17, which is the slot registered with
        // showTextField.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            ViewBindingAdapters.setVisible(loadingView, loading);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            ImageBindingAdapter.setDrawable(this.avatarImage, avatarDrawable);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            ImageBindingAdapter.setAnimating(this.avatarImage, avatarAnimating);
        }
        // The playImage's visibility follows the message's audio flag, while its drawable (bit 18)
        // and animation (bit 8) come from separate fields, so each can change without touching the
        // others.
        if ((dirtyFlags & 0x180002L) != 0) {
            ViewBindingAdapters.setVisible(this.playImage, isAudio);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            ImageBindingAdapter.setDrawable(this.playImage, playDrawable);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            ImageBindingAdapter.setAnimating(this.playImage, playAnimating);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            GroupBindingAdapter.setVisible(mboundView15, actionGroupVisible);
        }
        // mboundView7's drawable and animation use bits 15 and 16 independently, the same split
        // that avatarImage has with bits 10 and 6.
        if ((dirtyFlags & 0x188000L) != 0) {
            ImageBindingAdapter.setDrawable(mboundView7, panelIcon);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            ImageBindingAdapter.setAnimating(mboundView7, panelIconAnimating);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            GroupBindingAdapter.setVisible(mboundView8, panelGroupVisible);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            ViewBindingAdapters.setVisible(mboundView9, panelLoading);
        }
        // Within one pass, the language reaches both word views before their selectable state,
        // text and error words are set.
        if ((dirtyFlags & 0x180800L) != 0) {
            this.sentenceView.setLanguage(currentLanguage);
            this.wordView.setLanguage(currentLanguage);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            GetWordTextBindingAdapter.setSelectable(this.sentenceView, sentenceSelectable);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            TextViewBindingAdapter.setText(this.sentenceView, sentenceText);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.translationText, translation);
        }
        // The error words reach wordView before its text when bits 12 and 13 are dirty together.
        if ((dirtyFlags & 0x181000L) != 0) {
            GetWordTextBindingAdapter.setErrorWords(this.wordView, errorWords);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            TextViewBindingAdapter.setText(this.wordView, wordText);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            GetWordTextBindingAdapter.setSelectable(this.wordView, wordSelectable);
        }
        // phoneticText shows the string read from scoreField; a null value leaves the view with no
        // text.
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(phoneticText, phonetic);
        }
    }

}
