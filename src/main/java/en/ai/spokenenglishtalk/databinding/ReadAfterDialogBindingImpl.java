/*
 * Keeps the views of a read-after dialog layout in step with a ReadAfterDialogViewModel through
 * Android data binding. Each observable field of the view model has a local field id from 0 to 13
 * and a dirty bit at the same position. onFieldChange sets that bit, setViewModel sets bit 14 and
 * invalidateAll sets bit 15, and each then leads to executeBindings. executeBindings takes and
 * clears the bits under the lock, re-reads only the fields those bits select, moves listener
 * registrations to the current observables and pushes the values into the views. Edits to
 * wordTextView travel back into msgContent through messageInputListener, so that text binding runs
 * both ways.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.dialog.readAfter.ReadAfterDialogViewModel;

import app.binding.GroupBindingAdapter;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

/**
 * Holds the view references passed to the superclass plus the two bound views it keeps for itself,
 * and turns observable changes into view updates.
 */
public class ReadAfterDialogBindingImpl extends ReadAfterDialogBinding {

    /**
     * Null because the layout maps no included layouts, and it is passed to mapBindings as such.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Gives slots 19 to 24 of the bindings array to views that mapBindings finds by id because
        // they have no binding tag. Slots 0 to 18 are the tagged views, so the array is 25 long.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.gifProgressBar, 19);
        viewIdMap.put(R.id.element, 20);
        viewIdMap.put(R.id.tvResultMeAssess, 21);
        viewIdMap.put(R.id.score, 22);
        viewIdMap.put(R.id.scoreLabel, 23);
        viewIdMap.put(R.id.scoreValue, 24);
    }
    /**
     * Root layout of the dialog, taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group taken from slot 8. Its visibility follows isShowAnimate directly, while
     * readAfterButton gets the opposite value.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView8;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener messageInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of wordTextView changes, once executeBindings has attached it as the
        // text watcher. It copies the current text into viewModel.msgContent. That set in turn
        // reaches onFieldChange with local id 6.
        @Override
        public void onChange() {
            // Inverse of viewModel.msgContent.get()
            //         is viewModel.msgContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wordTextView);
            // viewModel.msgContent != null
            boolean viewModelMsgContentJavaLangObjectNull = false;
            // viewModel
            ReadAfterDialogViewModel viewModel = mViewModel;
            // viewModel.msgContent
            androidx.databinding.ObservableField<java.lang.String> viewModelMsgContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or its msgContent field is null, the typed text is dropped without
            // an error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMsgContent = viewModel.msgContent;

                viewModelMsgContentJavaLangObjectNull = (viewModelMsgContent) != (null);
                if (viewModelMsgContentJavaLangObjectNull) {




                    viewModelMsgContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree from root and fills a 25-slot array using the binding tags
     * and viewIdMap. The array then goes to the three-argument constructor.
     */
    public ReadAfterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdMap));
    }
    public ReadAfterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable slots, one for each id from 0 to 13 handled in
        // onFieldChange. Each bindings index is cast to the view type at that position, so the
        // indices must match the layout's numbering.
        super(bindingComponent, root, 14
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.king.view.circleprogressview.CircleProgressView) bindings[21]
            , (en.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (en.ai.libcoremodel.view.word_select.GetWordTextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views through their binding tags. Clearing the tags afterwards
        // frees each view's tag for other use.
        this.readAfterButton.setTag(null);
        this.spokenAiLayout.setTag(null);
        this.spokenMyLayout.setTag(null);
        this.resultLayout.setTag(null);
        this.closeImage.setTag(null);
        this.myVoiceImage.setTag(null);
        this.sendRecordImage.setTag(null);
        this.stopRecordImage.setTag(null);
        this.aiVoiceImage.setTag(null);
        this.accuracyProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.fluencyProgress.setTag(null);
        this.scoreProgressBar.setTag(null);
        this.accuracyText.setTag(null);
        this.wordTextView.setTag(null);
        this.fluencyText.setTag(null);
        this.integrityText.setTag(null);
        this.timeText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. It must come after every view field is assigned, because
        // executeBindings writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 15 is set, yet every test in executeBindings includes 0x8000, so everything
        // rebinds. For example, 0x8000 & 0xc001 = 0x8000, which is not zero. This value also
        // replaces the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings. The binding has no
            // child bindings whose state it would also need to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for the viewModel variable, the same id it passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // was not accepted.
        if (5 == variableId) {
            setViewModel((ReadAfterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReadAfterDialogViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass that follows reads the new
        // model. Bit 14 (0x4000) matches every mask except the bare 0x8000 test, so all fields are
        // re-read and re-registered but the text watcher is not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies anything observing this binding that the variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Case n sets bit
        // 1 << n and returns true to request a rebind. Ids outside 0 to 13 return false and change
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScoreAccuracy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelScoreIntegrity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelScoreFluency((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVisibleResult((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCancelWordSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsVisibleMyVoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMsgContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHighLightTextList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsMeVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsMeVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeViewModelIsAiVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsAiVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowAnimate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 stands for a change to the whole observable, which is what
     * ObservableField.set reports. Any other property id returns false and does not mark the
     * binding dirty.
     */
    public final boolean onChangeViewModelScoreAccuracy(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreAccuracy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1. Only integrityText depends on it, so this change redraws nothing else.
     */
    public final boolean onChangeViewModelScoreIntegrity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreIntegrity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelScoreFluency(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreFluency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVisibleResult(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsCancelWordSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCancelWordSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVisibleMyVoice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleMyVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMsgContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list observable also reports its changes with fieldId 0. Adding, removing or replacing
     * items all set bit 7 and lead to setHighLightTextList being called again with the same list.
     */
    public final boolean onChangeViewModelHighLightTextList(androidx.databinding.ObservableList<java.lang.String> ViewModelHighLightTextList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMeVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMeVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMeVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsMeVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAiVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsAiVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAiVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAiVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 controls two views with opposite values: the visibility of readAfterButton and the
     * visibility of the mboundView8 group.
     */
    public final boolean onChangeViewModelIsShowAnimate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAnimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Every local starts at 0, false or null. A missing view model or field therefore binds
        // those defaults: score texts become "0", visibility flags false and texts null.
        long dirtyFlags = 0;
        int viewModelScoreAccuracyGet = 0;
        java.lang.String viewModelScoreAccuracyGetString = null;
        int viewModelScoreIntegrityGet = 0;
        java.lang.String viewModelScoreIntegrityGetString = null;
        int viewModelScoreFluencyGet = 0;
        java.lang.String viewModelScoreFluencyGetString = null;
        boolean viewModelIsVisibleResultGet = false;
        ReadAfterDialogViewModel viewModel = mViewModel;
        boolean viewModelIsCancelWordSelectGet = false;
        boolean viewModelIsVisibleMyVoiceGet = false;
        BindingCommand<Void> viewModelSendRecordeClick = null;
        java.lang.String viewModelMsgContentGet = null;
        java.lang.Boolean viewModelIsMeVoiceAnimaGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMeVoiceAnimaGet = false;
        android.graphics.drawable.Drawable viewModelIsMeVoiceImageGet = null;
        BindingCommand<Void> viewModelStopRecordClick = null;
        android.graphics.drawable.Drawable viewModelIsAiVoiceImageGet = null;
        java.lang.String viewModelTimeFieldGet = null;
        java.lang.Boolean viewModelIsAiVoiceAnimaGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAiVoiceAnimaGet = false;
        java.lang.Boolean viewModelIsShowAnimateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAnimateGetViewModelIsShowAnimateGetBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAnimateGetViewModelIsShowAnimateGetBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreAccuracy = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreIntegrity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreFluency = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleResult = null;
        BindingCommand<String> viewModelOnDynamicTextWordCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCancelWordSelect = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleMyVoice = null;
        BindingCommand<Void> viewModelReadAfterClick = null;
        BindingCommand<Void> viewModelSpokenMyClick = null;
        BindingCommand<Void> viewModelCloseClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsgContent = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelHighLightTextList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMeVoiceAnima = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsMeVoiceImage = null;
        BindingCommand<Void> viewModelSpokenAiClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsAiVoiceImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAiVoiceAnima = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAnimate = null;

        // Takes the bits and resets them inside the lock. A change that arrives while binding is
        // in progress sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xffff covers bits 0 to 15. With none of them set, nothing is read and every apply step
        // below is skipped.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each read block tests 0xc000 together with its own bit. It runs when its own field
            // changed, when the model was replaced, or on a full invalidation. For example, dirty
            // 0x1 & 0xc001 = 1 runs this block, but 0x2 & 0xc001 = 0 skips it.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreAccuracy
                        viewModelScoreAccuracy = viewModel.score_accuracy;
                    }
                    // Points local slot 0 at the current observable, so later sets reach
                    // onFieldChange case 0. It is called even with null so that an observable from
                    // a replaced view model stops notifying this binding.
                    updateRegistration(0, viewModelScoreAccuracy);


                    if (viewModelScoreAccuracy != null) {
                        // read viewModel.scoreAccuracy.get()
                        viewModelScoreAccuracyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreAccuracy.get());
                    }
                    // read String.valueOf(viewModel.scoreAccuracy.get())
                    viewModelScoreAccuracyGetString = java.lang.String.valueOf(viewModelScoreAccuracyGet);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreIntegrity
                        viewModelScoreIntegrity = viewModel.score_integrity;
                    }
                    updateRegistration(1, viewModelScoreIntegrity);


                    if (viewModelScoreIntegrity != null) {
                        // read viewModel.scoreIntegrity.get()
                        viewModelScoreIntegrityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreIntegrity.get());
                    }
                    // read String.valueOf(viewModel.scoreIntegrity.get())
                    viewModelScoreIntegrityGetString = java.lang.String.valueOf(viewModelScoreIntegrityGet);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreFluency
                        viewModelScoreFluency = viewModel.score_fluency;
                    }
                    updateRegistration(2, viewModelScoreFluency);


                    if (viewModelScoreFluency != null) {
                        // read viewModel.scoreFluency.get()
                        viewModelScoreFluencyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreFluency.get());
                    }
                    // read String.valueOf(viewModel.scoreFluency.get())
                    viewModelScoreFluencyGetString = java.lang.String.valueOf(viewModelScoreFluencyGet);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleResult
                        viewModelIsVisibleResult = viewModel.isVisibleResult;
                    }
                    updateRegistration(3, viewModelIsVisibleResult);


                    if (viewModelIsVisibleResult != null) {
                        // read viewModel.isVisibleResult.get()
                        viewModelIsVisibleResultGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleResult.get());
                    }
                }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCancelWordSelect
                        viewModelIsCancelWordSelect = viewModel.isCancelWordSelect;
                    }
                    updateRegistration(4, viewModelIsCancelWordSelect);


                    if (viewModelIsCancelWordSelect != null) {
                        // read viewModel.isCancelWordSelect.get()
                        viewModelIsCancelWordSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCancelWordSelect.get());
                    }
                }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleMyVoice
                        viewModelIsVisibleMyVoice = viewModel.isVisibleMyVoice;
                    }
                    updateRegistration(5, viewModelIsVisibleMyVoice);


                    if (viewModelIsVisibleMyVoice != null) {
                        // read viewModel.isVisibleMyVoice.get()
                        viewModelIsVisibleMyVoiceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleMyVoice.get());
                    }
                }
            // The click and word commands are plain fields, not observables. They are read again
            // only when the model changes or on a full invalidation, and they get no registration
            // slot.
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.sendRecordeClick
                        viewModelSendRecordeClick = viewModel.sendRecordeClick;
                        // read viewModel.stopRecordClick
                        viewModelStopRecordClick = viewModel.stopRecordClick;
                        // read viewModel.readAfterClick
                        viewModelReadAfterClick = viewModel.readAfterClick;
                        // read viewModel.spokenMyClick
                        viewModelSpokenMyClick = viewModel.spokenMyClick;
                        // read viewModel.spokenAiClick
                        viewModelSpokenAiClick = viewModel.spokenAiClick;
                        // read viewModel.onDynamicTextWordCommand
                        viewModelOnDynamicTextWordCommand = viewModel.onDynamicTextWordCommand;
                        // read viewModel.closeClick
                        viewModelCloseClick = viewModel.closeClick;
                    }
                }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgContent
                        viewModelMsgContent = viewModel.msgContent;
                    }
                    updateRegistration(6, viewModelMsgContent);


                    if (viewModelMsgContent != null) {
                        // read viewModel.msgContent.get()
                        viewModelMsgContentGet = viewModelMsgContent.get();
                    }
                }
            // Only the list itself is registered and passed on. Its items are never read here.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highLightTextList
                        viewModelHighLightTextList = viewModel.highLightTextList;
                    }
                    updateRegistration(7, viewModelHighLightTextList);

                }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeVoiceAnima
                        viewModelIsMeVoiceAnima = viewModel.isMeVoiceAnima;
                    }
                    updateRegistration(8, viewModelIsMeVoiceAnima);


                    // The Boolean stays boxed until safeUnbox, which maps null to false and so
                    // leaves the voice animation off.
                    if (viewModelIsMeVoiceAnima != null) {
                        // read viewModel.isMeVoiceAnima.get()
                        viewModelIsMeVoiceAnimaGet = viewModelIsMeVoiceAnima.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMeVoiceAnima.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMeVoiceAnimaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMeVoiceAnimaGet);
                }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeVoiceImage
                        viewModelIsMeVoiceImage = viewModel.isMeVoiceImage;
                    }
                    updateRegistration(9, viewModelIsMeVoiceImage);


                    if (viewModelIsMeVoiceImage != null) {
                        // read viewModel.isMeVoiceImage.get()
                        viewModelIsMeVoiceImageGet = viewModelIsMeVoiceImage.get();
                    }
                }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAiVoiceImage
                        viewModelIsAiVoiceImage = viewModel.isAiVoiceImage;
                    }
                    updateRegistration(10, viewModelIsAiVoiceImage);


                    if (viewModelIsAiVoiceImage != null) {
                        // read viewModel.isAiVoiceImage.get()
                        viewModelIsAiVoiceImageGet = viewModelIsAiVoiceImage.get();
                    }
                }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeField
                        viewModelTimeField = viewModel.timeField;
                    }
                    updateRegistration(11, viewModelTimeField);


                    if (viewModelTimeField != null) {
                        // read viewModel.timeField.get()
                        viewModelTimeFieldGet = viewModelTimeField.get();
                    }
                }
            // 0xd000 is 0xc000 with bit 12 added.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAiVoiceAnima
                        viewModelIsAiVoiceAnima = viewModel.isAiVoiceAnima;
                    }
                    updateRegistration(12, viewModelIsAiVoiceAnima);


                    if (viewModelIsAiVoiceAnima != null) {
                        // read viewModel.isAiVoiceAnima.get()
                        viewModelIsAiVoiceAnimaGet = viewModelIsAiVoiceAnima.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAiVoiceAnima.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAiVoiceAnimaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAiVoiceAnimaGet);
                }
            // 0xe000 is 0xc000 with bit 13 added.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAnimate
                        viewModelIsShowAnimate = viewModel.isShowAnimate;
                    }
                    updateRegistration(13, viewModelIsShowAnimate);


                    if (viewModelIsShowAnimate != null) {
                        // read viewModel.isShowAnimate.get()
                        viewModelIsShowAnimateGet = viewModelIsShowAnimate.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowAnimate.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAnimateGetViewModelIsShowAnimateGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAnimateGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowAnimate.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAnimateGetViewModelIsShowAnimateGetBooleanTrue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAnimateGetViewModelIsShowAnimateGetBooleanFalse;
                }
        }

        // From here the values read above are applied to the views. Each write uses the same mask
        // as its read block, so a view is touched only when its source could have changed.
        if ((dirtyFlags & 0xe000L) != 0) {

            ViewBindingAdapters.setVisible(this.readAfterButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAnimateGetViewModelIsShowAnimateGetBooleanTrue);
            GroupBindingAdapter.setVisible(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAnimateGetViewModelIsShowAnimateGetBooleanFalse);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // The same 0xc000 test as the command reads, so click handlers are replaced together
            // with the view model.
            ViewBindingAdapters.onClickCommand(this.readAfterButton, viewModelReadAfterClick, false, null);
            ViewBindingAdapters.onClickCommand(this.spokenAiLayout, viewModelSpokenAiClick, false, null);
            ViewBindingAdapters.onClickCommand(this.spokenMyLayout, viewModelSpokenMyClick, false, null);
            ViewBindingAdapters.onClickCommand(this.closeImage, viewModelCloseClick, false, null);
            ViewBindingAdapters.onClickCommand(this.sendRecordImage, viewModelSendRecordeClick, false, null);
            ViewBindingAdapters.onClickCommand(this.stopRecordImage, viewModelStopRecordClick, false, null);
            wordtextadapter.GetWordTextBindingAdapter.setOnWordCommand(this.wordTextView, viewModelOnDynamicTextWordCommand);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            ViewBindingAdapters.setVisible(this.spokenMyLayout, viewModelIsVisibleMyVoiceGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            ViewBindingAdapters.setVisible(this.resultLayout, viewModelIsVisibleResultGet);
        }
        // myVoiceImage is given its drawable and its animation flag by two separate fields, and
        // each is applied only when its own bit is set.
        if ((dirtyFlags & 0xc200L) != 0) {

            imageadapter.ImageBindingAdapter.setImageDrawable(this.myVoiceImage, viewModelIsMeVoiceImageGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            imageadapter.ImageBindingAdapter.setVoiceAnima(this.myVoiceImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMeVoiceAnimaGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            imageadapter.ImageBindingAdapter.setImageDrawable(this.aiVoiceImage, viewModelIsAiVoiceImageGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            imageadapter.ImageBindingAdapter.setVoiceAnima(this.aiVoiceImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAiVoiceAnimaGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The accuracy score drives both progress bars and the accuracy text. A single change
            // to score_accuracy updates all three.
            progressadapter.ProgressBindingAdapter.setProgress(this.accuracyProgress, viewModelScoreAccuracyGet);
            progressadapter.ProgressBindingAdapter.setProgress(this.scoreProgressBar, viewModelScoreAccuracyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, viewModelScoreAccuracyGetString);
        }
        // Fluency updates its own progress bar and text. Integrity, further down, updates only its
        // text.
        if ((dirtyFlags & 0xc004L) != 0) {

            progressadapter.ProgressBindingAdapter.setProgress(this.fluencyProgress, viewModelScoreFluencyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fluencyText, viewModelScoreFluencyGetString);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            wordtextadapter.GetWordTextBindingAdapter.setCancelWordSelect(this.wordTextView, viewModelIsCancelWordSelectGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            wordtextadapter.GetWordTextBindingAdapter.setHighLightTextList(this.wordTextView, viewModelHighLightTextList);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordTextView, viewModelMsgContentGet);
        }
        // The watcher is attached only on a full invalidation. messageInputListener reads
        // mViewModel each time it runs, so it keeps working after setViewModel swaps the model
        // without being attached again.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wordTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputListener);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integrityText, viewModelScoreIntegrityGetString);
        }
        // timeField is passed through as given. A null value, or a missing view model, sets null
        // text on timeText.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeFieldGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scoreAccuracy
        flag 1 (0x2L): viewModel.scoreIntegrity
        flag 2 (0x4L): viewModel.scoreFluency
        flag 3 (0x8L): viewModel.isVisibleResult
        flag 4 (0x10L): viewModel.isCancelWordSelect
        flag 5 (0x20L): viewModel.isVisibleMyVoice
        flag 6 (0x40L): viewModel.msgContent
        flag 7 (0x80L): viewModel.highLightTextList
        flag 8 (0x100L): viewModel.isMeVoiceAnima
        flag 9 (0x200L): viewModel.isMeVoiceImage
        flag 10 (0x400L): viewModel.isAiVoiceImage
        flag 11 (0x800L): viewModel.timeField
        flag 12 (0x1000L): viewModel.isAiVoiceAnima
        flag 13 (0x2000L): viewModel.isShowAnimate
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
