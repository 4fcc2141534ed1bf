/*
 * Binds the picture verification code dialog to its view model: verificationCodePicture is shown
 * in mboundView3, codeInput and verificationCode stay in step in both directions, and confirm,
 * close, refresh and keyboard-action commands are wired to views. The two observables report
 * through onFieldChange into bits 0x1 and 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings snapshots those bits and updates only the views they cover. Typed text flows
 * back through codeChangedListener, which executeBindings attaches as codeInput's text watcher
 * only on a full invalidation.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.dialog.verificationCode.PictureVerificationCodeDialogViewModel;

import edittextadapter.EditTextBindingAdapter;
import imageadapter.ImageBindingAdapter;
import command.BindingCommand;
import viewadapter.ViewBindingAdapters;

public class PictureVerificationCodeDialogBindingImpl extends PictureVerificationCodeDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No unbound views with ids need slots, so mapBindings fills only slots 0 to 5 with the bound
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // writes the edited text back into viewModel.verificationCode
    public InverseBindingListener codeChangedListener = new InverseBindingListener() {
        // Reads the view model at call time, so it follows setViewModel without being re-attached.
        // If the model or its verificationCode field is null, the typed text is dropped. Setting
        // the field fires onVerificationCodeChanged; the resulting setText sees the same text and
        // leaves codeInput untouched, which keeps the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            en.ai.spokenenglishtalk.ui.dialog.verificationCode.PictureVerificationCodeDialogViewModel viewModel = PictureVerificationCodeDialogBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerificationCode = viewModel.verificationCode;

                boolean viewModelVerificationCodeJavaLangObjectNull = false;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {

                    viewModelVerificationCode.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Root of the dialog, slot 0.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 3; shows the drawable from verificationCodePicture.
     */
    @NonNull
    public final ImageView mboundView3;
    /**
     * Slot 4; tapping it runs refreshClick.
     */
    @NonNull
    public final TextView mboundView4;

    /**
     * mapBindings collects the six bound views into slots 0 to 5 for the other constructor.
     */
    public PictureVerificationCodeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Two observable fields: local id 0 is verificationCodePicture and 1 is verificationCode,
     * matching onFieldChange. Tags are cleared because mapBindings only needed them to find the
     * views.
     */
    public PictureVerificationCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.codeInput.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is also what attaches the text watcher, since only
        // invalidateAll sets 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.dialog.verificationCode.PictureVerificationCodeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in every mask except the watcher's 0x8, so a new model re-reads commands, picture
     * and code but keeps the existing watcher, which already reads the model at call time.
     */
    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.dialog.verificationCode.PictureVerificationCodeDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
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
                return onPictureChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onVerificationCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, reported when the observable's set() is called.
     */
    public final boolean onPictureChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVerificationCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureVerificationCodeDialogViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPicture = null;
        BindingCommand<Void> viewModelRefreshClick = null;
        android.graphics.drawable.Drawable viewModelPictureGet = null;
        BindingCommand<Integer> viewModelSendKeyBoardActionClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        BindingCommand<Void> viewModelConfirmClick = null;
        java.lang.String viewModelVerificationCodeGet = null;
        BindingCommand<Void> viewModelCloseClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Commands are plain fields, so they are read only for a new model or full
                // invalidation.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refreshClick
                            viewModelRefreshClick = viewModel.refreshClick;
                            // read viewModel.sendKeyBoardActionClick
                            viewModelSendKeyBoardActionClick = viewModel.sendKeyBoardActionClick;
                            // read viewModel.confirmClick
                            viewModelConfirmClick = viewModel.confirmClick;
                            // read viewModel.closeClick
                            viewModelCloseClick = viewModel.closeClick;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verificationCodePicture
                            viewModelPicture = viewModel.verificationCodePicture;
                        }
                        // Moves the listener for local field 0 onto the current model's picture
                        // field; null only unregisters.
                        updateRegistration(0, viewModelPicture);

                        if (viewModelPicture != null) {
                            // read viewModel.verificationCodePicture.get()
                            viewModelPictureGet = viewModelPicture.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verificationCode
                            viewModelVerificationCode = viewModel.verificationCode;
                        }
                        // A typed change sets this field through codeChangedListener, which comes
                        // back here as bit 0x2.
                        updateRegistration(1, viewModelVerificationCode);

                        if (viewModelVerificationCode != null) {
                            // read viewModel.verificationCode.get()
                            viewModelVerificationCodeGet = viewModelVerificationCode.get();
                        }
                }
        }
        // Command bindings share the 0xc mask with the reads, so they are reapplied exactly when
        // re-read, becoming null when the model is null.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.confirmButton, viewModelConfirmClick, false, null);
            EditTextBindingAdapter.setOnEditorActionCommand(this.codeInput, viewModelSendKeyBoardActionClick);
            ViewBindingAdapters.onClickCommand(this.closeButton, viewModelCloseClick, false, null);
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelRefreshClick, false, null);
        }
        // Writes the model's code into codeInput; a null model or field yields null text.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on 0x8; the other callbacks are null so only the inverse listener runs
            // on edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangedListener);
        }
        // The picture drawable goes to mboundView3, null when the model or field is null.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView3, null, viewModelPictureGet, false, 0, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verificationCodePicture
        flag 1 (0x2L): viewModel.verificationCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
