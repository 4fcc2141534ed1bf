/*
 * Turns a chat view model into a VIP list row: executeBindings reads the title text and two click
 * commands and writes them into the views. The setter and the field-change callback only set bits
 * in mDirtyFlags and request a rebind, so all view writes wait for one executeBindings pass. One
 * observable, the view model's freeMsgField, is watched through local field slot 0. The commands
 * are read only when the view model itself is replaced or everything is invalidated.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chat.ChatItemViewModel;

import command.BindingCommand;

import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;

import viewadapter.ViewBindingAdapters;

/**
 * Binds one VIP row to a ChatItemViewModel. The view model's freeMsgField text goes into titleText,
 * and its two commands become the row's click handlers.
 */
public class ImChatRecyclerVipItemBindingImpl extends ImChatRecyclerVipItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; slots 4, 5 and 6 match the casts in the three-argument constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_top_10, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // dirty bits: 0x1 text field, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Parses the inflated root into a seven-slot array, indices 0 to 6, and hands it to the main
     * constructor.
     */
    public ImChatRecyclerVipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ImChatRecyclerVipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each view that gets an expression, and the root, has its tag reset to null after
        // mapping; slots 4 to 6 come from sViewsWithIds instead.
        this.rootLayout.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Without this the first pass would not run until a variable or field changed; the 0x4 bit
        // forces every block in executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, using the full-rebind bit that both masks in
     * executeBindings (0x7 and 0x6) contain.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only variable id 5, the view model; any other id returns false so the caller knows
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read both the text field and the commands; property observers
     * of id 5 are notified before the rebind is scheduled.
     */
    public void setViewModel(@Nullable ChatItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, the id ObservableField.set reports) marks the text
     * dirty; any other property id returns false and leaves the row as is.
     */
    public final boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTextFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextField = null;
        BindingCommand<View> ViewModelLookUpCommand = null;
        BindingCommand<Void> ViewModelVipCommand = null;
        ChatItemViewModel ViewModel = viewModel;

        // Bits 0x1, 0x2 or 0x4 re-read the text; with a null view model the field stays null, slot
        // 0 is unregistered and the title is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.freeMsgField
                    ViewModelTextField = ViewModel.freeMsgField;
                }
                // Moves the slot 0 listener to whatever field the current view model holds, so a
                // replaced view model stops driving this row's text.
                updateRegistration(0, ViewModelTextField);


                if (ViewModelTextField != null) {
                    // read ViewModel.freeMsgField.get()
                    ViewModelTextFieldGet = ViewModelTextField.get();
                }
        }
        // Mask 0x6 leaves out the text bit: a freeMsgField update sets 0x1, and 0x1 & 0x6 is 0, so
        // the commands are not re-read for a text change.
        if ((dirtyFlags & 0x6L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.lookUpCommand
                    ViewModelLookUpCommand = ViewModel.lookUpCommand;
                    // read ViewModel.vipCommand
                    ViewModelVipCommand = ViewModel.vipCommand;
                }
        }
        // rootLayout receives vipCommand and contentLayout receives lookUpCommand; with no view
        // model both commands are passed as null.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.onClickCommand(this.rootLayout, ViewModelVipCommand, false, null);
            ViewBindingAdapters.onViewClickCommand(this.contentLayout, ViewModelLookUpCommand);
        }
        // Same 0x7 mask as the read above, so titleText is written exactly when its value was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTextFieldGet);
        }
    }
}
