/*
 * Keeps the sentence-optimize dialog's views in step with a SentenceOptimizeViewModel by tracking
 * changed sources in one bit mask and re-applying only the views those sources feed. setViewModel,
 * invalidateAll and the change callbacks reached through onFieldChange set bits in mDirtyFlags
 * under the object lock and then request a rebind. executeBindings takes and clears the mask,
 * reads current values, re-registers listeners on the fields it read and pushes the values to
 * views through binding adapters. Bit 13 (new view model) and bit 14 (full invalidation) are part
 * of every check, so either one refreshes every view.
 */
package en.ai.spokenenglishtalk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.king.view.circleprogressview.CircleProgressView;

import en.ai.libcoremodel.view.word_select.GetWordTextView;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.dialog.optimize.SentenceOptimizeViewModel;

import command.BindingCommand;

import wordtextadapter.GetWordTextBindingAdapter;

import viewadapter.ViewBindingAdapters;

import imageadapter.ImageBindingAdapter;

import progressadapter.ProgressBindingAdapter;

public class SentenceOptimizeDialogBindingImpl extends SentenceOptimizeDialogBinding  {

    /**
     * No included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by layout id rather than by binding tag, and mapBindings
        // places each one at the given slot, 16 to 22, above the root at 0 and the tagged views at
        // 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aiVoiceLater, 16);
        sViewsWithIds.put(R.id.aiVoiceCircle, 17);
        sViewsWithIds.put(R.id.meVoiceLayout, 18);
        sViewsWithIds.put(R.id.meVoiceCircle, 19);
        sViewsWithIds.put(R.id.meVoiceTitle, 20);
        sViewsWithIds.put(R.id.aiVoiceCircleSpin, 21);
        sViewsWithIds.put(R.id.aiVoiceLayout, 22);
    }
    /**
     * Root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Pending-change bits, one per source as listed in the flag mapping at the end; this class
     * reads and writes it only inside synchronized(this). The starting value of all ones is
     * replaced by 0x4000 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SentenceOptimizeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots, indexes 0 to 22: the root, the 15 tagged views and the 7 views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public SentenceOptimizeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable fields this binding can listen to, local ids 0 to 12 in
        // onFieldChange; the remaining arguments hand views to the base class by slot, and slots
        // 16 to 22 match sViewsWithIds.
        super(bindingComponent, root, 13
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (CircleProgressView) bindings[17]
            , (CircleProgressView) bindings[21]
            , (SpinKitView) bindings[15]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[9]
            , (ProgressBar) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (GetWordTextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (GetWordTextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            );
        // The tags on these views only mark them for mapBindings, so each is cleared once the view
        // has been captured.
        this.spokenAiView.setTag(null);
        this.spokenMyView.setTag(null);
        this.myVoiceLayout.setTag(null);
        this.showAnimateView.setTag(null);
        this.closeView.setTag(null);
        this.meVoiceImageView.setTag(null);
        this.aiVoiceImageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreAccuracyCircle.setTag(null);
        this.fluencyProgress.setTag(null);
        this.accuracyProgress.setTag(null);
        this.accuracyText.setTag(null);
        this.msgText.setTag(null);
        this.fluencyText.setTag(null);
        this.grammarText.setTag(null);
        this.integrityText.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Queues a first full pass so every view gets a value even before a view model is set;
        // with no model, the views receive defaults such as 0, false and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 14 alone passes every mask check in
                // executeBindings and any earlier bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // The pass runs later, so several changes in a row are merged into one executeBindings
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the executeBindings call that clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the view model, is accepted; any other id returns false and leaves
        // the binding unchanged. A value of the wrong type fails on the cast with
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((SentenceOptimizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SentenceOptimizeViewModel ViewModel) {
        // Bit 13 re-runs every section, since each mask in executeBindings includes 0x2000; the
        // pass reads the model from this field.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners on this binding itself that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type registered at that slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onScoreAccuracyChange((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onScoreIntegrityChange((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onScoreFluencyChange((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onGrammarDescChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onCancelWordSelectChange((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onVisibleMyVoiceChange((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onMsgContentChange((ObservableField<String>) object, fieldId);
            case 7 :
                return onHighLightTextListChange((ObservableList<String>) object, fieldId);
            case 8 :
                return onMeVoiceAnimaChange((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onMeVoiceImageChange((ObservableField<Drawable>) object, fieldId);
            case 10 :
                return onAiVoiceImageChange((ObservableField<Drawable>) object, fieldId);
            case 11 :
                return onAiVoiceAnimaChange((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onShowAnimateChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed as ObservableField reports on set, marks the
     * bit and returns true; other ids return false and request no rebind. Each callback below
     * follows the same rule and differs only in its bit.
     */
    public final boolean onScoreAccuracyChange(ObservableField<Integer> ViewModelScoreAccuracy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onScoreIntegrityChange(ObservableField<Integer> ViewModelScoreIntegrity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onScoreFluencyChange(ObservableField<Integer> ViewModelScoreFluency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGrammarDescChange(ObservableField<String> ViewModelGrammarDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCancelWordSelectChange(ObservableField<Boolean> ViewModelIsCancelWordSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleMyVoiceChange(ObservableField<Boolean> ViewModelIsVisibleMyVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMsgContentChange(ObservableField<String> ViewModelMsgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list registered at slot 7 reports edits here with fieldId 0, so adding, removing or
     * replacing items sets 0x80 just as replacing a field value would.
     */
    public final boolean onHighLightTextListChange(ObservableList<String> ViewModelHighLightTextList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMeVoiceAnimaChange(ObservableField<Boolean> ViewModelIsMeVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMeVoiceImageChange(ObservableField<Drawable> ViewModelIsMeVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAiVoiceImageChange(ObservableField<Drawable> ViewModelIsAiVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAiVoiceAnimaChange(ObservableField<Boolean> ViewModelIsAiVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowAnimateChange(ObservableField<Boolean> ViewModelIsShowAnimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and zeroed in one locked step, so a change arriving during this
            // pass sets new bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model even if setViewModel runs meanwhile.
        SentenceOptimizeViewModel viewModel = this.viewModel;
        boolean viewModelIsShowAnimateGet;
        boolean viewModelIsMeVoiceAnimaGet;
        String viewModelIntegrityInt;
        BindingCommand<Void> viewModelCloseClick;
        String viewModelGrammarDescGet;
        boolean viewModelIsAiVoiceAnimaGet;
        BindingCommand<Void> viewModelSpokenAiClick;
        String viewModelFluencyInt0;
        BindingCommand<Void> viewModelSpokenMyClick;
        String viewModelMsgContentGet;
        Drawable viewModelIsAiVoiceImageGet;
        Drawable viewModelIsMeVoiceImageGet;
        ObservableList<String> viewModelHighLightTextList;
        boolean viewModelIsVisibleMyVoiceGet;
        BindingCommand<String> viewModelOnDynamicTextWordCommand;
        int viewModelFluencyInt;
        String viewModelAccuracyInt0;
        int javaLangStringValueOfViewModelScoreAccuracyInt0;
        boolean viewModelIsCancelWordSelectGet;

        // 0x7fff covers all 15 bits, so nothing is read when the mask is empty, and then no view
        // section below runs either.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each block tests its own bit together with 0x6000, that is, bit 13 or 14. Example:
            // when only score_accuracy changed the mask is 0x1; 0x1 & 0x6001 is nonzero, but 0x1 &
            // 0x6002 is zero, so integrity is not re-read.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<Integer> viewModelScoreAccuracy = null;
                if (viewModel != null) {
                    // read viewModel.score_accuracy
                    viewModelScoreAccuracy = viewModel.score_accuracy;
                }
                // Points listener slot 0 at the field just read, or clears it when the model or
                // field is null, so later changes to this field come back through
                // onScoreAccuracyChange.
                updateRegistration(0, viewModelScoreAccuracy);
                // read String.valueOf(viewModel.score_accuracy.get())
                javaLangStringValueOfViewModelScoreAccuracyInt0 = ViewDataBinding.safeUnbox(viewModelScoreAccuracy != null ? viewModelScoreAccuracy.get() : null);
                // safeUnbox turns a missing Integer into 0, so the text never shows null. Example:
                // a score of 85 gives progress 85 on both the circle and the bar and the text
                // "85"; a null score gives 0 and "0".
                viewModelAccuracyInt0 = String.valueOf(javaLangStringValueOfViewModelScoreAccuracyInt0);
            } else {
                // These defaults only satisfy definite assignment; the matching view section below
                // is skipped, so they never reach a view.
                javaLangStringValueOfViewModelScoreAccuracyInt0 = 0;
                viewModelAccuracyInt0 = null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<Integer> viewModelScoreIntegrity = null;
                if (viewModel != null) {
                    // read viewModel.score_integrity
                    viewModelScoreIntegrity = viewModel.score_integrity;
                }
                // Integrity is kept only as a string because it feeds a text view and no progress
                // view.
                updateRegistration(1, viewModelScoreIntegrity);
                // read String.valueOf(viewModel.score_integrity.get())
                viewModelIntegrityInt = String.valueOf(ViewDataBinding.safeUnbox(viewModelScoreIntegrity != null ? viewModelScoreIntegrity.get() : null));
            } else {
                viewModelIntegrityInt = null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Integer> viewModelScoreFluency = null;
                if (viewModel != null) {
                    // read viewModel.score_fluency
                    viewModelScoreFluency = viewModel.score_fluency;
                }
                updateRegistration(2, viewModelScoreFluency);
                // read String.valueOf(viewModel.score_fluency.get())
                viewModelFluencyInt = ViewDataBinding.safeUnbox(viewModelScoreFluency != null ? viewModelScoreFluency.get() : null);
                // The int drives fluencyProgress and its string form drives fluencyText, both from
                // the same read.
                viewModelFluencyInt0 = String.valueOf(viewModelFluencyInt);
            } else {
                viewModelFluencyInt = 0;
                viewModelFluencyInt0 = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> viewModelGrammarDesc = null;
                if (viewModel != null) {
                    // read viewModel.grammarDesc
                    viewModelGrammarDesc = viewModel.grammarDesc;
                }
                updateRegistration(3, viewModelGrammarDesc);
                // A null field and a null value both give null text; no default string is
                // substituted.
                if (viewModelGrammarDesc != null) {
                    // read viewModel.grammarDesc.get()
                    viewModelGrammarDescGet = viewModelGrammarDesc.get();
                } else {
                    viewModelGrammarDescGet = null;
                }
            } else {
                viewModelGrammarDescGet = null;
            }
            // A missing model, field or value yields false through safeUnbox.
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<Boolean> viewModelIsCancelWordSelect = null;
                if (viewModel != null) {
                    // read viewModel.isCancelWordSelect
                    viewModelIsCancelWordSelect = viewModel.isCancelWordSelect;
                }
                updateRegistration(4, viewModelIsCancelWordSelect);
                // read viewModel.isCancelWordSelect.get()
                viewModelIsCancelWordSelectGet = ViewDataBinding.safeUnbox(viewModelIsCancelWordSelect != null ? viewModelIsCancelWordSelect.get() : null);
            } else {
                viewModelIsCancelWordSelectGet = false;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<Boolean> viewModelIsVisibleMyVoice = null;
                if (viewModel != null) {
                    // read viewModel.isVisibleMyVoice
                    viewModelIsVisibleMyVoice = viewModel.isVisibleMyVoice;
                }
                updateRegistration(5, viewModelIsVisibleMyVoice);
                // read viewModel.isVisibleMyVoice.get()
                viewModelIsVisibleMyVoiceGet = ViewDataBinding.safeUnbox(viewModelIsVisibleMyVoice != null ? viewModelIsVisibleMyVoice.get() : null);
            } else {
                viewModelIsVisibleMyVoiceGet = false;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> viewModelMsgContent = null;
                if (viewModel != null) {
                    // read viewModel.msgContent
                    viewModelMsgContent = viewModel.msgContent;
                }
                updateRegistration(6, viewModelMsgContent);
                if (viewModelMsgContent != null) {
                    // read viewModel.msgContent.get()
                    viewModelMsgContentGet = viewModelMsgContent.get();
                } else {
                    viewModelMsgContentGet = null;
                }
            } else {
                viewModelMsgContentGet = null;
            }
            // The list reference itself is passed on, not a copy, and is registered at slot 7 so
            // edits in place mark bit 0x80.
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.highLightTextList
                    viewModelHighLightTextList = viewModel.highLightTextList;
                } else {
                    viewModelHighLightTextList = null;
                }
                updateRegistration(7, viewModelHighLightTextList);
            } else {
                viewModelHighLightTextList = null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<Boolean> viewModelIsMeVoiceAnima = null;
                if (viewModel != null) {
                    // read viewModel.isMeVoiceAnima
                    viewModelIsMeVoiceAnima = viewModel.isMeVoiceAnima;
                }
                updateRegistration(8, viewModelIsMeVoiceAnima);
                // read viewModel.isMeVoiceAnima.get()
                viewModelIsMeVoiceAnimaGet = ViewDataBinding.safeUnbox(viewModelIsMeVoiceAnima != null ? viewModelIsMeVoiceAnima.get() : null);
            } else {
                viewModelIsMeVoiceAnimaGet = false;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<Drawable> viewModelIsMeVoiceImage = null;
                if (viewModel != null) {
                    // read viewModel.isMeVoiceImage
                    viewModelIsMeVoiceImage = viewModel.isMeVoiceImage;
                }
                updateRegistration(9, viewModelIsMeVoiceImage);
                if (viewModelIsMeVoiceImage != null) {
                    // read viewModel.isMeVoiceImage.get()
                    viewModelIsMeVoiceImageGet = viewModelIsMeVoiceImage.get();
                } else {
                    viewModelIsMeVoiceImageGet = null;
                }
            } else {
                viewModelIsMeVoiceImageGet = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<Drawable> viewModelIsAiVoiceImage = null;
                if (viewModel != null) {
                    // read viewModel.isAiVoiceImage
                    viewModelIsAiVoiceImage = viewModel.isAiVoiceImage;
                }
                updateRegistration(10, viewModelIsAiVoiceImage);
                if (viewModelIsAiVoiceImage != null) {
                    // read viewModel.isAiVoiceImage.get()
                    viewModelIsAiVoiceImageGet = viewModelIsAiVoiceImage.get();
                } else {
                    viewModelIsAiVoiceImageGet = null;
                }
            } else {
                viewModelIsAiVoiceImageGet = null;
            }
            // The four commands are plain fields, not observables, so they are read only on bit 13
            // or 14 and no listener is registered for them; with a null model all four stay null.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                // read viewModel.spokenMyClick
                viewModelSpokenMyClick = viewModel.spokenMyClick;
                // read viewModel.spokenAiClick
                viewModelSpokenAiClick = viewModel.spokenAiClick;
                // read viewModel.onDynamicTextWordCommand
                viewModelOnDynamicTextWordCommand = viewModel.onDynamicTextWordCommand;
                // read viewModel.closeClick
                viewModelCloseClick = viewModel.closeClick;
            } else {
                viewModelSpokenAiClick = null;
                viewModelCloseClick = null;
                viewModelSpokenMyClick = null;
                viewModelOnDynamicTextWordCommand = null;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<Boolean> viewModelIsAiVoiceAnima = null;
                if (viewModel != null) {
                    // read viewModel.isAiVoiceAnima
                    viewModelIsAiVoiceAnima = viewModel.isAiVoiceAnima;
                }
                updateRegistration(11, viewModelIsAiVoiceAnima);
                // read viewModel.isAiVoiceAnima.get()
                viewModelIsAiVoiceAnimaGet = ViewDataBinding.safeUnbox(viewModelIsAiVoiceAnima != null ? viewModelIsAiVoiceAnima.get() : null);
            } else {
                viewModelIsAiVoiceAnimaGet = false;
            }
            // 0x7000 is bit 12 plus 0x6000, the same pattern as the other masks.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<Boolean> viewModelIsShowAnimate = null;
                if (viewModel != null) {
                    // read viewModel.isShowAnimate
                    viewModelIsShowAnimate = viewModel.isShowAnimate;
                }
                updateRegistration(12, viewModelIsShowAnimate);
                // read viewModel.isShowAnimate.get()
                viewModelIsShowAnimateGet = ViewDataBinding.safeUnbox(viewModelIsShowAnimate != null ? viewModelIsShowAnimate.get() : null);
            } else {
                viewModelIsShowAnimateGet = false;
            }
        } else {
            // Nothing is dirty, so these are defaults only; every view section below needs a set
            // bit and is skipped.
            viewModelIsShowAnimateGet = false;
            viewModelSpokenAiClick = null;
            viewModelIsMeVoiceAnimaGet = false;
            viewModelIsAiVoiceImageGet = null;
            viewModelIsAiVoiceAnimaGet = false;
            viewModelIsMeVoiceImageGet = null;
            javaLangStringValueOfViewModelScoreAccuracyInt0 = 0;
            viewModelIsVisibleMyVoiceGet = false;
            viewModelCloseClick = null;
            viewModelAccuracyInt0 = null;
            viewModelSpokenMyClick = null;
            viewModelOnDynamicTextWordCommand = null;
            viewModelFluencyInt = 0;
            viewModelIntegrityInt = null;
            viewModelGrammarDescGet = null;
            viewModelIsCancelWordSelectGet = false;
            viewModelMsgContentGet = null;
            viewModelHighLightTextList = null;
            viewModelFluencyInt0 = null;
        }
        // Click handlers are re-bound only on a new model or a full invalidation;
        // onDynamicTextWordCommand serves both msgText and grammarText, so a word click in either
        // reaches the same command.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindingAdapters.onClickCommand(this.spokenAiView, viewModelSpokenAiClick, false, null);
            ViewBindingAdapters.onClickCommand(this.spokenMyView, viewModelSpokenMyClick, false, null);
            ViewBindingAdapters.onClickCommand(this.closeView, viewModelCloseClick, false, null);
            GetWordTextBindingAdapter.setOnWordClickCommand(this.msgText, viewModelOnDynamicTextWordCommand);
            GetWordTextBindingAdapter.setOnWordClickCommand(this.grammarText, viewModelOnDynamicTextWordCommand);
        }
        // spokenMyView and myVoiceLayout share one flag, so they always show or hide together.
        if ((dirtyFlags & 0x6020L) != 0) {
            ViewBindingAdapters.setVisible(this.spokenMyView, viewModelIsVisibleMyVoiceGet);
            ViewBindingAdapters.setVisible(this.myVoiceLayout, viewModelIsVisibleMyVoiceGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            ViewBindingAdapters.setVisible(this.showAnimateView, viewModelIsShowAnimateGet);
        }
        // Each voice icon's drawable and animation have separate bits, so a new drawable does not
        // re-run the animation adapter, and the reverse.
        if ((dirtyFlags & 0x6200L) != 0) {
            ImageBindingAdapter.setImageDrawable(this.meVoiceImageView, viewModelIsMeVoiceImageGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ImageBindingAdapter.setAnimationRunning(this.meVoiceImageView, viewModelIsMeVoiceAnimaGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ImageBindingAdapter.setImageDrawable(this.aiVoiceImageView, viewModelIsAiVoiceImageGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ImageBindingAdapter.setAnimationRunning(this.aiVoiceImageView, viewModelIsAiVoiceAnimaGet);
        }
        // One accuracy value feeds the circle, the progress bar and the text.
        if ((dirtyFlags & 0x6001L) != 0) {
            ProgressBindingAdapter.setProgress(this.scoreAccuracyCircle, javaLangStringValueOfViewModelScoreAccuracyInt0);
            ProgressBindingAdapter.setProgress(this.accuracyProgress, javaLangStringValueOfViewModelScoreAccuracyInt0);
            TextViewBindingAdapter.setText(this.accuracyText, viewModelAccuracyInt0);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ProgressBindingAdapter.setProgress(this.fluencyProgress, viewModelFluencyInt);
            TextViewBindingAdapter.setText(this.fluencyText, viewModelFluencyInt0);
        }
        // When both are dirty in one pass, the highlight list is applied to msgText before its
        // text is set.
        if ((dirtyFlags & 0x6080L) != 0) {
            GetWordTextBindingAdapter.setHighLightTextList(this.msgText, viewModelHighLightTextList);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.msgText, viewModelMsgContentGet);
        }
        // The same cancel flag goes to both word-selectable text views.
        if ((dirtyFlags & 0x6010L) != 0) {
            GetWordTextBindingAdapter.setCancelWordSelect(this.msgText, viewModelIsCancelWordSelectGet);
            GetWordTextBindingAdapter.setCancelWordSelect(this.grammarText, viewModelIsCancelWordSelectGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.grammarText, viewModelGrammarDescGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.integrityText, viewModelIntegrityInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.score_accuracy
        flag 1 (0x2L): viewModel.score_integrity
        flag 2 (0x4L): viewModel.score_fluency
        flag 3 (0x8L): viewModel.grammarDesc
        flag 4 (0x10L): viewModel.isCancelWordSelect
        flag 5 (0x20L): viewModel.isVisibleMyVoice
        flag 6 (0x40L): viewModel.msgContent
        flag 7 (0x80L): viewModel.highLightTextList
        flag 8 (0x100L): viewModel.isMeVoiceAnima
        flag 9 (0x200L): viewModel.isMeVoiceImage
        flag 10 (0x400L): viewModel.isAiVoiceImage
        flag 11 (0x800L): viewModel.isAiVoiceAnima
        flag 12 (0x1000L): viewModel.isShowAnimate
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
