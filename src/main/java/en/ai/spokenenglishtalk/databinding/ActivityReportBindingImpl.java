/*
 * Binds the feedback report screen to a ReportViewModel in both directions. Observable fields with
 * ids 0, 2 and 3 (class-type list, contact text and description) set dirty bits when they change.
 * executeBindings then pushes their values into the spinner, the two EditTexts and a character
 * counter, and wires the submit command and the toolbar model. Text watchers installed on a full
 * invalidate run the two inverse listeners, which copy what the user types back into the matching
 * fields whenever a model and its field are present.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import spinner.SpinnerBindingAdapter;

import viewadapter.ViewBindingAdapters;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16-slot table says the root at slot 0 includes toolbar_layout, with that binding
        // kept in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {en.ai.spokenenglishtalk.R.layout.toolbar_layout});
        // These views have ids but no binding expressions, so they are found by id and put in
        // slots 7 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c_type, 7);
        sViewsWithIds.put(R.id.tv6, 8);
        sViewsWithIds.put(R.id.tv7, 9);
        sViewsWithIds.put(R.id.c1, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.tv4, 14);
        sViewsWithIds.put(R.id.tv5, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText touchWayInput;
    @NonNull
    public final android.widget.TextView feedbackCountText;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener feedbackDescInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the description box: it reads the box's text and stores it in
        // viewModel.feedbackDesc. If the model or the field is null, the typed text is not stored.
        // Setting the field fires onChangeFeedbackDesc, which sets bit 0x8 and triggers a rebind
        // that also refreshes the character counter.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackDesc
            //         is viewModel.feedbackDesc.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackDescInput);
            // localize variables for thread safety
            en.ai.spokenenglishtalk.ui.activity.suggestion.ReportViewModel viewModel = mViewModel;
            // viewModel.feedbackDesc != null
            boolean viewModelFeedbackDescJavaLangObjectNull = false;
            // viewModel.feedbackDesc
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackDesc = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is checked first and then its field, so a missing model or a null field
            // skips the write without throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedbackDesc = viewModel.feedbackDesc;

                viewModelFeedbackDescJavaLangObjectNull = (viewModelFeedbackDesc) != (null);
                if (viewModelFeedbackDescJavaLangObjectNull) {




                    viewModelFeedbackDesc.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * This mirrors the description listener for the contact box and writes into
     * viewModel.touchWay. It reaches the EditText through the static accessor, and a null model or
     * field skips the write.
     */
    public androidx.databinding.InverseBindingListener touchWayInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.touchWay
            //         is viewModel.touchWay.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getTouchWayInput(ActivityReportBindingImpl.this));
            // localize variables for thread safety
            en.ai.spokenenglishtalk.ui.activity.suggestion.ReportViewModel viewModel = mViewModel;
            // viewModel.touchWay
            androidx.databinding.ObservableField<java.lang.String> viewModelTouchWay = null;
            // viewModel.touchWay != null
            boolean viewModelTouchWayJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTouchWay = viewModel.touchWay;

                viewModelTouchWayJavaLangObjectNull = (viewModelTouchWay) != (null);
                if (viewModelTouchWayJavaLangObjectNull) {




                    viewModelTouchWay.set(((java.lang.String) (text)));
                }
            }
        }
    };

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local registrations, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding) bindings[6]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.feedbackDescInput.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.touchWayInput = (android.widget.EditText) bindings[2];
        this.touchWayInput.setTag(null);
        this.feedbackCountText = (android.widget.TextView) bindings[4];
        this.feedbackCountText.setTag(null);
        this.submitButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.submitButton.setTag(null);
        this.classTypeSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This gives the anonymous touchWay listener access to the EditText held by the enclosing
     * binding.
     */
    public static android.widget.EditText getTouchWayInput(ActivityReportBindingImpl impl) {
        return impl.touchWayInput;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is present in every mask used in executeBindings (0x3d, 0x31, 0x34,
                // 0x38, 0x30, 0x20), so a full invalidate rebinds every view and reinstalls both
                // text watchers.
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the view model, is accepted, and any other id returns false.
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.activity.suggestion.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.activity.suggestion.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask except the bare 0x20 one, so a new model re-reads all
            // fields but does not reinstall the watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id selects the handler: 0 is classType (0x1), 1 is the toolbar (0x2), 2 is
        // touchWay (0x4) and 3 is feedbackDesc (0x8). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClassType((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeToolbar((en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTouchWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFeedbackDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeClassType(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ClassType, int fieldId) {
        // Only fieldId 0 marks the field dirty and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTouchWay(androidx.databinding.ObservableField<java.lang.String> TouchWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFeedbackDesc(androidx.databinding.ObservableField<java.lang.String> FeedbackDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so edits arriving during the pass
        // set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> classTypeField = null;
        java.lang.String touchWayGet = null;
        en.ai.spokenenglishtalk.ui.activity.suggestion.ReportViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> classTypeFieldGet = null;
        BindingCommand<java.lang.Void> submitClickGet = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand<java.lang.String> onItemSelectedCommandGet = null;
        androidx.databinding.ObservableField<java.lang.String> touchWay = null;
        java.lang.String feedbackDescFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> feedbackDescField = null;
        java.lang.String feedbackCountTextJavaLangString = null;

        // 0x3d leaves out the toolbar bit 0x2, so a change flagged only by the toolbar reads
        // nothing from the model.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ReportViewModel.classType
                        classTypeField = viewModel.classType;
                        // read ReportViewModel.onItemSelectedCommand
                        onItemSelectedCommandGet = viewModel.onItemSelectedCommand;
                    }
                    // Registration 0 is moved to the current classType field, or dropped if it is
                    // null, so that later changes to the list set bit 0x1.
                    updateRegistration(0, classTypeField);


                    if (classTypeField != null) {
                        // read ReportViewModel.classType.get()
                        classTypeFieldGet = classTypeField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ReportViewModel.touchWay
                        touchWay = viewModel.touchWay;
                    }
                    // Because touchWay is registered here, the inverse listener's writes to it
                    // come back as bit 0x4 and reach the text setter below.
                    updateRegistration(2, touchWay);


                    if (touchWay != null) {
                        // read ReportViewModel.touchWay.get()
                        touchWayGet = touchWay.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ReportViewModel.feedbackDesc
                        feedbackDescField = viewModel.feedbackDesc;
                    }
                    updateRegistration(3, feedbackDescField);


                    if (feedbackDescField != null) {
                        // read ReportViewModel.feedbackDesc.get()
                        feedbackDescFieldGet = feedbackDescField.get();
                    }


                    // read ReportViewModel.feedbackDesc.get().length()
                    feedbackCountTextJavaLangString = java.lang.String.valueOf((feedbackDescFieldGet != null) ? feedbackDescFieldGet.length() : 0);
            }
            // The toolbar model and the submit command are plain fields, so they are re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ReportViewModel.toolbarViewModel
                        toolbarViewModel = viewModel.toolbarViewModel;
                        // read ReportViewModel.submitClick
                        submitClickGet = viewModel.submitClick;
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The description box and its counter are updated together from the same value read
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackDescInput, feedbackDescFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackCountText, feedbackCountTextJavaLangString);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are attached only on a full invalidate (0x20). Through them, each text
            // change calls the inverse listener for that box.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackDescInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackDescInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.touchWayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, touchWayInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbarLayout.setViewModel(toolbarViewModel);
            // The submit button gets the model's command, or null when there is no model.
            ViewBindingAdapters.onClickCommand(this.submitButton, submitClickGet, false, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.touchWayInput, touchWayGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The spinner receives the class-type list and the item-selected command, and both are
            // null without a model. The remaining arguments are fixed at null, 0 and 0.
            SpinnerBindingAdapter.bindSpinner(this.classTypeSpinner, classTypeFieldGet, null, 0, 0, onItemSelectedCommandGet);
        }
        // The toolbar's pending bindings run after its model was assigned above, so both take
        // effect in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classTypeField
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): touchWay
        flag 3 (0x8L): feedbackDescField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
