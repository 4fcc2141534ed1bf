/*
 * Keeps the bind-phone form and BindPhoneViewModel in step through a bitmask of dirty flags.
 * Observable callbacks enter through onFieldChange, which sets one bit per field. setViewModel and
 * invalidateAll set the two high bits, which force every field to be read again. executeBindings
 * takes and clears the mask under a lock, registers each dirty observable again, reads its value,
 * and only then writes to the views. The toolbar binding is driven alongside: it is invalidated,
 * asked for pending work, given the lifecycle owner, and executed after its own view model is
 * assigned.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import en.ai.spokenenglishtalk.ui.activity.bind_phone.BindPhoneViewModel;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

/**
 * Binds BindPhoneViewModel's observable fields to the bind-phone screen, the same fields as the
 * login screen binds, and writes checkbox and text edits back into those fields. The toolbar
 * include gets the view model's toolbarViewModel. Dirty bits are listed in the flag mapping at the
 * end.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    /**
     * Seven slots: the root at 0, five tagged form views at 1 to 5, and the toolbar include at 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Null because no view beyond the tagged ones and the include has to be found by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes one "toolbar_layout", whose binding is stored in slot 6.
        // Slots 1 to 5 come from the tagged views of the form.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{6}, new int[]{en.ai.spokenenglishtalk.R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Mobile number input, two-way bound to viewModel.mobile.
     */
    @NonNull
    public final android.widget.EditText mboundView1;
    /**
     * Send-code button. Its enabled state, colour, text, background and click all come from the
     * view model.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Verification code input, two-way bound to viewModel.verificationCode.
     */
    @NonNull
    public final android.widget.EditText mboundView3;
    /**
     * A tap runs viewModel.loginMobileClick.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Two-way bound to viewModel.checkField.
     */
    @NonNull
    public final android.widget.CheckBox mboundView5;
    // listeners
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of the mobile input. With no view model, or a null field, the
        // edit stays in the view only.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Reads mViewModel once, so the null check and the write use the same reference.
            BindPhoneViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.mobile != null) {
                viewModel.mobile.set(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the mobile listener, copying the code input into verificationCode.
     */
    public androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            BindPhoneViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.verificationCode != null) {
                viewModel.verificationCode.set(callbackArg_0);
            }
        }
    };
    /**
     * Copies the checkbox state into checkField on every toggle, so the next rebind finds a value
     * the box already shows.
     */
    public androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkField.get()
            //         is viewModel.checkField.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            BindPhoneViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.checkField != null) {
                viewModel.checkField.set(callbackArg_0);
            }
        }
    };

    /**
     * Inflation entry point: mapBindings walks the view tree and fills the slot array that the
     * second constructor unpacks.
     */
    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total number of slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed. Index 6 must hold the toolbar binding and 0 to 5 the views cast below,
     * or these casts fail.
     */
    public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local fields tracked, ids 0 to 7 (7 is the toolbar include).
        super(bindingComponent, root, 8
            , (ToolbarLayoutBinding) bindings[6]
            );
        // Each setTag(null) removes the tag that located the view during mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first full bind. The views stay unfilled until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone passes every mask in executeBindings, because each mask includes it.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the toolbar too, so a full rebind also refreshes the include.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 5 is the id of the viewModel variable
            if (5 == variableId) {
                setViewModel((BindPhoneViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * A new view model sets 0x100, which every mask in executeBindings includes. So every field is
     * read and registered again, and the commands and the toolbar view model are fetched again.
     * Example: 0x100 & 0x301 is 0x100, which is non-zero, so mobile is rebound.
     */
    public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 5, the view model, changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Maps each observable's local id to its bit, 1 shifted left by the id. Example: a change to
     * btCodeText arrives as id 5 and sets 0x20. That bit passes only the outer 0x37f mask and the
     * 0x320 mask, so only the button text is set again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local id passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
            case 4 :
                return onChangeField(0x10L, fieldId);
            case 5 :
                return onChangeField(0x20L, fieldId);
            case 6 :
                return onChangeField(0x40L, fieldId);
            case 7 :
                // Bit 0x80 appears in none of the view masks below, so setting it changes no view
                // of this binding.
                return onChangeField(0x80L, fieldId);
        }
        return false;
    }
    /**
     * A true result lets the base class schedule a rebind. A false result leaves the flags
     * untouched.
     */
    public final boolean onChangeField(long flag, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads and registers each dirty observable, then it writes the
     * gathered values to views. A value whose bit is clear keeps its default but is never written,
     * because each write is guarded by the same mask as its read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindPhoneViewModel viewModel = mViewModel;
        // These defaults apply when the view model or a field is null: null text and drawable,
        // false, and 0 for the colour.
        java.lang.String viewModelMobileGet = null;
        boolean viewModelCheckFieldGet = false;
        android.graphics.drawable.Drawable viewModelBtCodeBgGet = null;
        BindingCommand<Void> viewModelLoginMobileClick = null;
        BindingCommand<Void> viewModelSendMessageCodeClick = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelBtCodeTextColorGet = 0;
        boolean viewModelIsCodeButtonEnableGet = false;
        java.lang.String viewModelBtCodeTextGet = null;
        java.lang.String viewModelVerificationCodeGet = null;

        // 0x37f is every bit but the toolbar's own (0x80), which only its own binding acts on.
        if ((dirtyFlags & 0x37fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
                if (viewModel != null) {
                    viewModelMobile = viewModel.mobile;
                }
                // Registering again on each dirty pass moves the listener to the field the view
                // model now holds, or drops it when that field is null. A field that was replaced
                // then no longer triggers rebinds.
                updateRegistration(0, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckField = null;
                if (viewModel != null) {
                    viewModelCheckField = viewModel.checkField;
                }
                updateRegistration(1, viewModelCheckField);
                // safeUnbox turns a null Boolean into false, so an unset checkField shows the box
                // unchecked.
                viewModelCheckFieldGet = ViewDataBinding.safeUnbox(viewModelCheckField != null ? viewModelCheckField.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBtCodeBg = null;
                if (viewModel != null) {
                    viewModelBtCodeBg = viewModel.btCodeBg;
                }
                updateRegistration(2, viewModelBtCodeBg);
                if (viewModelBtCodeBg != null) {
                    viewModelBtCodeBgGet = viewModelBtCodeBg.get();
                }
            }
            // The commands and the toolbar view model are plain fields, read when a new view model
            // is set.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelLoginMobileClick = viewModel.loginMobileClick;
                viewModelSendMessageCodeClick = viewModel.sendMessageCodeClick;
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelBtCodeTextColor = null;
                if (viewModel != null) {
                    viewModelBtCodeTextColor = viewModel.btCodeTextColor;
                }
                updateRegistration(3, viewModelBtCodeTextColor);
                // A null colour unboxes to 0.
                viewModelBtCodeTextColorGet = ViewDataBinding.safeUnbox(viewModelBtCodeTextColor != null ? viewModelBtCodeTextColor.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCodeButtonEnable = null;
                if (viewModel != null) {
                    viewModelIsCodeButtonEnable = viewModel.isCodeButtonEnable;
                }
                updateRegistration(4, viewModelIsCodeButtonEnable);
                viewModelIsCodeButtonEnableGet = ViewDataBinding.safeUnbox(viewModelIsCodeButtonEnable != null ? viewModelIsCodeButtonEnable.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBtCodeText = null;
                if (viewModel != null) {
                    viewModelBtCodeText = viewModel.btCodeText;
                }
                updateRegistration(5, viewModelBtCodeText);
                if (viewModelBtCodeText != null) {
                    viewModelBtCodeTextGet = viewModelBtCodeText.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
                if (viewModel != null) {
                    viewModelVerificationCode = viewModel.verificationCode;
                }
                updateRegistration(6, viewModelVerificationCode);
                if (viewModelVerificationCode != null) {
                    viewModelVerificationCodeGet = viewModelVerificationCode.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // With a null view model the local stays null, so the toolbar's view model is cleared
            // as well.
            this.toolbar.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // mboundView2 is the send-code button: enabled, colour, text, background and click.
            this.mboundView2.setEnabled(viewModelIsCodeButtonEnableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView2.setTextColor(viewModelBtCodeTextColorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBtCodeTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelBtCodeBgGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // With a null view model both commands are null here.
            ViewBindingAdapters.bindClickCommand(this.mboundView2, viewModelSendMessageCodeClick, false, null);
            ViewBindingAdapters.bindClickCommand(this.mboundView4, viewModelLoginMobileClick, false, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // checkField and the inverse listener form a loop. setChecked leaves the box alone
            // when it already matches, which ends the loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelCheckFieldGet);
        }
        // Listeners are attached only on a full rebind. They read mViewModel when they fire.
        if ((dirtyFlags & 0x200L) != 0) {
            // The other callbacks are null, so only the inverse listeners react, copying view
            // edits into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view shows. A value that
            // just came back through the inverse listener therefore neither loops nor resets the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileGet);
        }
        // Runs the toolbar's bindings after its view model was set above, so it binds against the
        // new one in this same pass.
        executeBindingsOn(toolbar);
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
        flag 7 (0x80L): toolbar
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
