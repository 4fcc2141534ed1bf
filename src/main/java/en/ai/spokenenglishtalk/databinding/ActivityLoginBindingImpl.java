/*
 * Keeps the login screen's views and a LoginViewModel in step in both directions. Each observable
 * field read from the model is registered under a local id 0 to 6. A change reported through
 * onFieldChange sets that id's bit in mDirtyFlags and requests a rebind, and executeBindings then
 * copies only the flagged values onto the views. Bit 0x80 marks a new view model and bit 0x100 a
 * full refresh, which is the only time the checkbox and the two edit texts get their change
 * listeners; those three InverseBindingListener fields carry user edits back into checkField,
 * verificationCode and mobile. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.login.LoginViewModel;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

/**
 * Holds the views from an 11-slot bindings array. Slots 7 to 10 are found by id through
 * sViewsWithIds, and slots 0 to 6 through the tags the constructor clears afterwards.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and has no nested layout to
     * bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 7 to 10 follow slots 0 to 6,
        // so the array built in the constructor needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_img, 7);
        sViewsWithIds.put(R.id.cl_code, 8);
        sViewsWithIds.put(R.id.cl_login, 9);
        sViewsWithIds.put(R.id.tv_terms, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text field two-way bound to viewModel.mobile. It has no view id, so it is kept only in this
     * field, filled from slot 1.
     */
    @NonNull
    public final android.widget.EditText mboundView1;
    /**
     * Filled from slot 5; it gets viewModel.loginWechatClick as its click command.
     */
    @NonNull
    public final android.widget.ImageView wechatLoginIcon;
    // listeners
    public androidx.databinding.InverseBindingListener agreeCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes and copies isChecked() into viewModel.checkField.
        // If the model or the field is null, the value is dropped without error. A successful set
        // notifies observers, so bit 0x2 gets marked and the next pass hands the same state back
        // to the checkbox.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkField.get()
            //         is viewModel.checkField.set((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkField != null
            boolean viewModelCheckFieldJavaLangObjectNull = false;
            // viewModel.checkField
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckField = null;



            // The null check runs on the local copy taken above, so a setViewModel on another
            // thread cannot make the model null between the check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckField = viewModel.checkField;

                viewModelCheckFieldJavaLangObjectNull = (viewModelCheckField) != (null);
                if (viewModelCheckFieldJavaLangObjectNull) {




                    viewModelCheckField.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Pushes inputEditText's text into viewModel.verificationCode on each edit. getTextString
     * turns the view's CharSequence into a String first, and a null model or field drops the
     * value.
     */
    public androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.verificationCode;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the verificationCode listener above, but reads mboundView1 and writes
     * viewModel.mobile. When the model or its mobile field is null, the typed text is kept only in
     * the view.
     */
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root once and returns the 11-slot array: 7 tagged views plus the 4 listed
     * in sViewsWithIds. The other constructor then unpacks it.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven local field ids, 0 to 6, that updateRegistration and
        // onFieldChange use. The remaining arguments fill the parent binding's view fields from
        // their slots, for example titleText from slot 2 and agreeCheckBox from slot 6.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 6. From here on these views
        // are reached through fields instead.
        this.agreeCheckBox.setTag(null);
        this.inputEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.wechatLoginIcon = (android.widget.ImageView) bindings[5];
        this.wechatLoginIcon.setTag(null);
        // Marks root as belonging to this binding, so the binding can later be looked up from its
        // root view.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the views keep their inflated state and no
        // change listeners are attached.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x100 alone. Every mask in executeBindings includes 0x100, so the
     * next pass re-reads every value and also attaches the three change listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is still set, meaning an executeBindings pass has work left.
     * It takes the same lock as every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 5, so the caller can tell the variable does not belong
     * to this layout. A non-null object of the wrong type for id 5 fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 5 is the id of the viewModel variable
            if (5 == variableId) {
                setViewModel((LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model first and then sets bit 0x80. Every mask in executeBindings except the
     * listener-only 0x100 check includes this bit, so the next pass re-reads and re-registers all
     * seven fields and the three click commands. A null model is allowed: the views then receive
     * null text, false, 0 and null commands.
     */
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Routes a change from registered local ids 0 to 6 to the handler that sets that id's dirty
     * bit. Any other id returns false, which tells the caller no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBtCodeBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelBtCodeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCodeButtonEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBtCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports a whole-value change as fieldId 0, so only that id sets bit 0x1.
     * Returning true lets the framework schedule a rebind. The six handlers below follow the same
     * rule with bits 0x2 to 0x40.
     */
    public final boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtCodeBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBtCodeBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtCodeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtCodeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsCodeButtonEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCodeButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is what lets a verificationCode value set on the model reach the setText step for
     * inputEditText, including one that just came from the view through the inverse listener.
     */
    public final boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are read and zeroed under the lock before any view is touched, so a change arriving
     * mid-pass sets a fresh bit and triggers another pass rather than being lost. Example: a new
     * mobile value leaves only 0x1 set. 0x1 & 0x181 is nonzero, but 0x1 & 0x182 and every other
     * mask give 0, so only mobile is re-read and only mboundView1 gets new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel.mobile.get()
        java.lang.String viewModelMobileGet = null;
        // viewModel.checkField.get()
        boolean viewModelCheckFieldGet = false;
        // viewModel.btCodeBg.get()
        android.graphics.drawable.Drawable viewModelBtCodeBgGet = null;
        // viewModel.loginMobileClick
        BindingCommand<Void> viewModelLoginMobileClick = null;
        // viewModel.loginWechatClick
        BindingCommand<Void> viewModelLoginWechatClick = null;
        // viewModel.sendMessageCodeClick
        BindingCommand<Void> viewModelSendMessageCodeClick = null;
        // viewModel.btCodeTextColor.get()
        int viewModelBtCodeTextColorGet = 0;
        // viewModel.isCodeButtonEnable.get()
        boolean viewModelIsCodeButtonEnableGet = false;
        // viewModel.btCodeText.get()
        java.lang.String viewModelBtCodeTextGet = null;
        // viewModel.verificationCode.get()
        java.lang.String viewModelVerificationCodeGet = null;

        // 0x1ff is the union of all nine bits. With none set there is nothing to read, and every
        // view step below also matches nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 combines the field's own bit 0x1 with 0x80 (new model) and 0x100 (full
            // refresh). Each read block below uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {
                // viewModel.mobile
                androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
                if (viewModel != null) {
                    viewModelMobile = viewModel.mobile;
                }
                // Re-registers local id 0 against the current field instance, so a replaced or
                // null field stops driving rebinds and a new one starts. This runs even when the
                // model is null.
                updateRegistration(0, viewModelMobile);
                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // viewModel.checkField
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckField = null;
                if (viewModel != null) {
                    viewModelCheckField = viewModel.checkField;
                }
                // After id 1 is re-registered, safeUnbox turns a missing field or a null Boolean
                // into false. The checkbox then ends up unchecked instead of the pass throwing.
                updateRegistration(1, viewModelCheckField);
                // read Boolean.valueOf(viewModel.checkField.get())
                viewModelCheckFieldGet = ViewDataBinding.safeUnbox(viewModelCheckField != null ? viewModelCheckField.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // viewModel.btCodeBg
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBtCodeBg = null;
                if (viewModel != null) {
                    viewModelBtCodeBg = viewModel.btCodeBg;
                }
                updateRegistration(2, viewModelBtCodeBg);
                if (viewModelBtCodeBg != null) {
                    // read viewModel.btCodeBg.get()
                    viewModelBtCodeBgGet = viewModelBtCodeBg.get();
                }
            }
            // The three click commands are plain fields, not observables. They are read only on a
            // new model or a full refresh and are never registered, so reassigning them on the
            // model alone does not reach the views.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelLoginMobileClick = viewModel.loginMobileClick;
                viewModelLoginWechatClick = viewModel.loginWechatClick;
                viewModelSendMessageCodeClick = viewModel.sendMessageCodeClick;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // viewModel.btCodeTextColor
                androidx.databinding.ObservableField<java.lang.Integer> viewModelBtCodeTextColor = null;
                if (viewModel != null) {
                    viewModelBtCodeTextColor = viewModel.btCodeTextColor;
                }
                // A missing color field or null Integer unboxes to 0, which setTextColor takes as
                // a fully transparent color.
                updateRegistration(3, viewModelBtCodeTextColor);
                // read Integer.valueOf(viewModel.btCodeTextColor.get())
                viewModelBtCodeTextColorGet = ViewDataBinding.safeUnbox(viewModelBtCodeTextColor != null ? viewModelBtCodeTextColor.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // viewModel.isCodeButtonEnable
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCodeButtonEnable = null;
                if (viewModel != null) {
                    viewModelIsCodeButtonEnable = viewModel.isCodeButtonEnable;
                }
                updateRegistration(4, viewModelIsCodeButtonEnable);
                // read Boolean.valueOf(viewModel.isCodeButtonEnable.get())
                viewModelIsCodeButtonEnableGet = ViewDataBinding.safeUnbox(viewModelIsCodeButtonEnable != null ? viewModelIsCodeButtonEnable.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // viewModel.btCodeText
                androidx.databinding.ObservableField<java.lang.String> viewModelBtCodeText = null;
                if (viewModel != null) {
                    viewModelBtCodeText = viewModel.btCodeText;
                }
                updateRegistration(5, viewModelBtCodeText);
                if (viewModelBtCodeText != null) {
                    // read viewModel.btCodeText.get()
                    viewModelBtCodeTextGet = viewModelBtCodeText.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // viewModel.verificationCode
                androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
                if (viewModel != null) {
                    viewModelVerificationCode = viewModel.verificationCode;
                }
                updateRegistration(6, viewModelVerificationCode);
                if (viewModelVerificationCode != null) {
                    // read viewModel.verificationCode.get()
                    viewModelVerificationCodeGet = viewModelVerificationCode.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            // titleText's enabled state, text color, text and background come from four separate
            // fields. Each one is applied only when its own bit, 0x80 or 0x100 is set.
            this.titleText.setEnabled(viewModelIsCodeButtonEnableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.titleText.setTextColor(viewModelBtCodeTextColorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBtCodeTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, viewModelBtCodeBgGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // All three click commands are rebound together under 0x180: titleText runs
            // sendMessageCodeClick, logoImage runs loginMobileClick and wechatLoginIcon runs
            // loginWechatClick. With a null model each receives null.
            ViewBindingAdapters.bindClickCommand(this.titleText, viewModelSendMessageCodeClick, false, null);
            ViewBindingAdapters.bindClickCommand(this.logoImage, viewModelLoginMobileClick, false, null);
            ViewBindingAdapters.bindClickCommand(this.wechatLoginIcon, viewModelLoginWechatClick, false, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Writes checkField back to agreeCheckBox whenever bit 0x2 is set, including right
            // after the box's own listener stored a new state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelCheckFieldGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only under 0x100, so a setViewModel call reuses the existing
            // ones. They read mViewModel each time they fire, which is why they keep working after
            // the model is replaced.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // inputEditText and mboundView1 get their text last. A null value from a missing model
            // or field is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.checkField
        flag 2 (0x4L): viewModel.btCodeBg
        flag 3 (0x8L): viewModel.btCodeTextColor
        flag 4 (0x10L): viewModel.isCodeButtonEnable
        flag 5 (0x20L): viewModel.btCodeText
        flag 6 (0x40L): viewModel.verificationCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
