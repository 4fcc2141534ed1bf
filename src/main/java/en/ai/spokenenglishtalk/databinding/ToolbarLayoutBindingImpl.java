/*
 * Keeps a toolbar's views in step with a ToolbarViewModel by recording changes as bits in
 * mDirtyFlags and applying only the affected updates. Setting the model, or a set() on any of its
 * three observed fields (title, isVisibleMenu, menuText), ORs in a bit and leads to a rebind.
 * executeBindings later snapshots and clears the bits, re-reads only the matching model fields,
 * re-registers observers on them, and pushes text, visibility and click commands to the views. The
 * title text view is also two-way: edits typed into it flow back into viewModel.title through an
 * inverse listener that is attached on a full rebind.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding  {

    /**
     * Both are null because this layout has no included layouts and no views looked up by id, so
     * mapBindings finds all four views by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView menuText;

    public ToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 view slots: 0 toolbar, 1 back button, 2 title text, 3 menu text,
        // which are the indexes the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, one per onFieldChange
        // case: 0 title, 1 isVisibleMenu, 2 menuText.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            );
        // Clearing each view's tag after mapping removes the binding tag that mapBindings used to
        // locate it.
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.menuText = (TextView) bindings[3];
        this.menuText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 is inside every mask that executeBindings tests, so any
        // other bit would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any bit is set until executeBindings clears the flags.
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
        if (3 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        }
        else if (4 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only stores the view: executeBindings never reads mView, so no bit is set and no rebind is
     * requested.
     */
    public void setView(@Nullable View view) {
        this.mView = view;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsVisibleMenu((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeMenuText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, counts. Example:
     * viewModel.title.set("Chat") sets 0x1, which matches masks 0x2f and 0x29 but not 0x28, 0x2a
     * or 0x2c, so the next pass rewrites only titleText.
     */
    public final boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs only the menu visibility update, under mask 0x2a.
     */
    public final boolean onChangeIsVisibleMenu(ObservableField<Boolean> ViewModelIsVisibleMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs only the menu text update, under mask 0x2c.
     */
    public final boolean onChangeMenuText(ObservableField<String> ViewModelMenuText, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving while bindings run sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> ViewModelTitle = null;
        BindingCommand ViewModelBackOnClick = null;
        BindingCommand ViewModelConfirmClick = null;
        String ViewModelTitleGet = null;
        String androidXDatabindingViewDataBindingSafeUnboxViewModelMenuTextGet = null;
        ObservableField<String> ViewModelMenuText = null;
        ObservableField<Boolean> ViewModelIsVisibleMenu = null;
        int viewModelIsVisibleMenuViewVISIBLEViewGONE = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsVisibleMenuGet = false;
        ToolbarViewModel viewModel = mViewModel;
        Boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsVisibleMenuGet1 = null;

        // 0x2f is the union of every read case below, so no model field is touched when none of
        // those bits is set.
        if ((dirtyFlags & 0x2fL) != 0) {

                // The click commands are plain fields, not observables, so they are re-read only
                // on a full rebind (0x20) or a new model (0x8).
                if ((dirtyFlags & 0x28L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.backOnClick
                            ViewModelBackOnClick = viewModel.backOnClick;
                            // read viewModel.confirmClick
                            ViewModelConfirmClick = viewModel.confirmClick;
                        }
                }

                // With a null model the title stays null: updateRegistration(0, null) drops any
                // listener on the previous title and titleText is given null.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            ViewModelTitle = viewModel.title;
                        }
                        // Registering before reading ensures later set() calls on this title reach
                        // onChangeTitle.
                        updateRegistration(0, ViewModelTitle);

                        if (ViewModelTitle != null) {
                            // read viewModel.title.get()
                            ViewModelTitleGet = ViewModelTitle.get();
                        }
                }

                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isVisibleMenu
                            ViewModelIsVisibleMenu = viewModel.isVisibleMenu;
                        }
                        updateRegistration(1, ViewModelIsVisibleMenu);

                        // safeUnbox turns a null field or a null value into false, so the menu
                        // text is GONE unless isVisibleMenu holds true.
                        if (ViewModelIsVisibleMenu != null) {
                            // read viewModel.isVisibleMenu.get()
                            androidXDatabindingViewDataBindingSafeUnboxViewModelIsVisibleMenuGet1 = ViewModelIsVisibleMenu.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleMenu.get())
                        androidXDatabindingViewDataBindingSafeUnboxViewModelIsVisibleMenuGet = ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxViewModelIsVisibleMenuGet1);
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnboxViewModelIsVisibleMenuGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleMenu.get()) ? View.VISIBLE : View.GONE
                        viewModelIsVisibleMenuViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelIsVisibleMenuGet) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x2cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.menuText
                            ViewModelMenuText = viewModel.menuText;
                        }
                        updateRegistration(2, ViewModelMenuText);

                        if (ViewModelMenuText != null) {
                            // read viewModel.menuText.get()
                            androidXDatabindingViewDataBindingSafeUnboxViewModelMenuTextGet = ViewModelMenuText.get();
                        }
                }
        }
        // Views are written only after all reads, each under the same mask that produced its
        // value, so a view whose inputs did not change keeps its state.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapters.onClickCommand(this.backButton, ViewModelBackOnClick, false, null);
            ViewBindingAdapters.onClickCommand(this.menuText, ViewModelConfirmClick, false, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGet);
        }
        // The watcher is attached only on a full rebind; titleTextandroidTextAttrChanged reads
        // mViewModel each time it fires, so a new model needs no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.menuText, androidXDatabindingViewDataBindingSafeUnboxViewModelMenuTextGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.menuText.setVisibility(viewModelIsVisibleMenuViewVISIBLEViewGONE);
        }
    }
    /**
     * Copies user edits in titleText back into viewModel.title, dropping the edit when the model
     * or its title is null. The set() then flags 0x1 and rebinds titleText, and
     * TextViewBindingAdapter.setText returns early when the text is unchanged, which stops the
     * round trip from repeating.
     */
    public InverseBindingListener titleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            ToolbarViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitleJavaLangObjectNull = (viewModel.title) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModel.title.set(((String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.isVisibleMenu
        flag 2 (0x4L): viewModel.menuText
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): safeUnbox(viewModel.isVisibleMenu.get()) is false
        flag 7 (0x80L): safeUnbox(viewModel.isVisibleMenu.get()) is true
    flag mapping end*/
}
