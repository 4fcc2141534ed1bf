/*
 * Binds the feedback form to a FeedbackViewModel in both directions. Values from feedbackDesc and
 * touchWay are written into the two EditTexts, and text typed into them flows back through two
 * InverseBindingListeners. A counter beside the description shows the length of feedbackDesc, and
 * the included toolbar binding receives the view model's toolbarViewModel. Changes are tracked as
 * bits in mDirtyFlags, which executeBindings takes and clears under the lock before reapplying
 * only the groups whose bits are set and then running the toolbar's bindings.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.feedback.FeedbackViewModel;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: 0 is the root, 5 is the included toolbar_layout, and 6 to 12 are
        // views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {5}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c1, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.c2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.tv4, 11);
        sViewsWithIds.put(R.id.tv5, 12);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView descCounterText;
    @NonNull
    public final MaterialButton submitButton;
    /**
     * Runs when the description text changes and copies the EditText's current text into
     * viewModel.feedbackDesc, so the model follows the user's typing; if the view model or its
     * field is null, the text is dropped.
     */
    public InverseBindingListener feedbackDescListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.feedbackDesc.get()
            //         is ViewModel.feedbackDesc.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackDescInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedbackDesc
            ObservableField<String> viewModelFeedbackDesc = null;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.feedbackDesc != null
            boolean viewModelFeedbackDescJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedbackDesc = viewModel.feedbackDesc;

                viewModelFeedbackDescJavaLangObjectNull = (viewModelFeedbackDesc) != (null);
                if (viewModelFeedbackDescJavaLangObjectNull) {

                    // set() notifies the slot 2 listener, which sets bit 2 and schedules a rebind.
                    // The counter is then recomputed, and writing the same text back is skipped by
                    // TextViewBindingAdapter.setText when the contents are unchanged.
                    viewModelFeedbackDesc.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as feedbackDescListener, for touchWayInput and viewModel.touchWay;
     * a null view model or field discards the typed text.
     */
    public InverseBindingListener touchWayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.touchWay.get()
            //         is ViewModel.touchWay.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(touchWayInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.touchWay
            ObservableField<String> viewModelTouchWay = null;
            // viewModel.touchWay != null
            boolean viewModelTouchWayJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTouchWay = viewModel.touchWay;

                viewModelTouchWayJavaLangObjectNull = (viewModelTouchWay) != (null);
                if (viewModelTouchWayJavaLangObjectNull) {

                    viewModelTouchWay.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed-field slots: 0 is the toolbar, 1 is touchWay and 2 is feedbackDesc,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (ToolbarLayoutBinding) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        feedbackDescInput.setTag(null);
        touchWayInput.setTag(null);
        // Links the included toolbar binding to this one; invalidation, lifecycle owner and
        // execution are also forwarded to it explicitly below.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descCounterText = (TextView) bindings[3];
        this.descCounterText.setTag(null);
        this.submitButton = (MaterialButton) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone forces every block, since masks 0x1c, 0x1a and 0x18 all include 0x10,
            // and the text watchers are attached only on this path.
            mDirtyFlags = 0x10L;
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
        // Variable id 5 is the view model; any other id is rejected with false.
        if (5 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in masks 0x1c, 0x1a and 0x18, so a new view model rereads both text fields,
            // the toolbar view model and the submit command, but does not reattach the text
            // watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, and a handler marks
        // its bit only for fieldId 0, the signal an ObservableField sends from set().
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTouchWay((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFeedbackDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTouchWay(ObservableField<String> TouchWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFeedbackDesc(ObservableField<String> FeedbackDesc, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during this pass set
            // new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFeedbackDescGet = null;
        ObservableField<String> viewModelFeedbackDesc = null;
        ObservableField<String> viewModelTouchWay = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelTouchWayGet = null;
        BindingCommand<Void> viewModelSubmitClick = null;
        FeedbackViewModel viewModel = mViewModel;
        String viewModelFeedbackDescGetLengthJavaLangString = null;
        int viewModelFeedbackDescGetLength = 0;

        // Mask 0x1c covers feedbackDesc (bit 2) plus bits 3 and 4; the input and its counter
        // always update together because both come from the same value.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.feedbackDesc
                    viewModelFeedbackDesc = viewModel.feedbackDesc;
                }
                updateRegistration(2, viewModelFeedbackDesc);


                if (viewModelFeedbackDesc != null) {
                    // read ViewModel.feedbackDesc.get()
                    viewModelFeedbackDescGet = viewModelFeedbackDesc.get();
                }


                // read ViewModel.feedbackDesc.get().length()
                viewModelFeedbackDescGetLength = ((viewModelFeedbackDescGet) != null) ? (viewModelFeedbackDescGet.length()) : (0);


                // The length comes from the line above, with null text counting as 0; for example,
                // "Hi there" gives 8, shown as "8", and a missing view model gives "0".
                viewModelFeedbackDescGetLengthJavaLangString = String.valueOf(viewModelFeedbackDescGetLength);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.touchWay
                    viewModelTouchWay = viewModel.touchWay;
                }
                // Example: touchWay.set(...) sets bit 1 (0x2), which falls only in mask 0x1a, so
                // only touchWayInput is rewritten.
                updateRegistration(1, viewModelTouchWay);


                if (viewModelTouchWay != null) {
                    // read ViewModel.touchWay.get()
                    viewModelTouchWayGet = viewModelTouchWay.get();
                }
        }
        // toolbarViewModel and submitClick are plain fields, read again only when the view model
        // is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read ViewModel.submitClick
                    viewModelSubmitClick = viewModel.submitClick;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The toolbar binding receives null here when this binding has no view model.
            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.submitButton, viewModelSubmitClick, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.feedbackDescInput, viewModelFeedbackDescGet);
            TextViewBindingAdapter.setText(this.descCounterText, viewModelFeedbackDescGetLengthJavaLangString);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The text watchers carry the inverse listeners; they are installed once, on the
            // full-refresh pass, and not again on later passes.
            TextViewBindingAdapter.setTextWatcher(this.feedbackDescInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feedbackDescListener);
            TextViewBindingAdapter.setTextWatcher(this.touchWayInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, touchWayListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.touchWayInput, viewModelTouchWayGet);
        }
        // Runs the toolbar's pending bindings after this one's, including the view model just
        // handed to it.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): TouchWay
        flag 2 (0x4L): FeedbackDesc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
