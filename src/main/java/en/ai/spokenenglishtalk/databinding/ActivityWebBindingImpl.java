/*
 * Binds a WebViewModel to a layout made of a root ConstraintLayout, a WebView and an included
 * toolbar layout. Each change sets a bit in mDirtyFlags. A bit is set by setViewModel, by an
 * onChange handler when a registered ObservableField or the toolbar binding reports a change, or
 * by invalidateAll. executeBindings takes and clears those bits in one locked step. It re-reads
 * only the view-model members whose masks the bits hit, and pushes the two strings into the
 * WebView through WebViewBindingAdapter. It then hands toolbarViewModel to the included binding
 * before running that binding's own pass.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.web.WebViewModel;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import webview.WebViewBindingAdapter;

public class ActivityWebBindingImpl extends ActivityWebBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Records that the toolbar_layout include sits inside view 0 and fills binding slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits. Bit 0x10 is set only by invalidateAll, and it matches every mask tested
     * in executeBindings.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final WebView mboundView1;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ToolbarLayoutBinding) bindings[2]
        );
        // This value does not last, because invalidateAll at the end of the constructor replaces
        // it with 0x10.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WebView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the toolbar binding a child, so its changes come back through onFieldChange as
        // local field 1.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Schedules the first bind. With only 0x10 set, every value is read and applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x10 alone hits all four masks
                // (0x1d, 0x19, 0x18 and 0x1c), so other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and it is taken as the view model. Any other id changes
        // nothing and returns false.
        if (5 == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches the 0x19, 0x18 and 0x1c masks, so a new view model re-reads and
            // re-registers renderData, toolbarViewModel and renderHtml.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 match the updateRegistration calls in executeBindings, and id 1 is the
        // contained toolbar. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRenderData(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeToolbarLayout(((ToolbarLayoutBinding) object), fieldId);
            case 2 :
                return onChangeViewModelRenderHtml(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRenderData(ObservableField<String> ViewModelRenderData, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true tells the base class to schedule a rebind,
        // and false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so its only effect is
                    // the pass that ends in executeBindingsOn(toolbarLayout).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRenderHtml(ObservableField<String> ViewModelRenderHtml, int fieldId) {
        // For example, 0x4 & 0x1c is non-zero while 0x4 & 0x19 and 0x4 & 0x18 are zero, so only
        // bindRenderHtml runs again.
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
            // The snapshot and the clear share one lock, so a bit set while this pass runs is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRenderDataGet = null;
        ObservableField<String> viewModelRenderHtml = null;
        String viewModelRenderHtmlGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        WebViewModel viewModel = mViewModel;
        ObservableField<String> viewModelRenderData = null;

        // 0x1d is the union of the three read masks below, so a lone 0x2 skips every read.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renderData
                        viewModelRenderData = viewModel.renderData;
                    }
                    // Points listener slot 0 at the current renderData field, which drops any
                    // listener on a previous view model's field. A null view model clears the
                    // slot.
                    updateRegistration(0, viewModelRenderData);

                // A null view model or field leaves the string null, and that null is passed on to
                // bindRenderData.
                if (viewModelRenderData != null) {
                    // read viewModel.renderData.get()
                    viewModelRenderDataGet = viewModelRenderData.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.renderHtml
                        viewModelRenderHtml = viewModel.renderHtml;
                    }
                    updateRegistration(2, viewModelRenderHtml);

                if (viewModelRenderHtml != null) {
                    // read viewModel.renderHtml.get()
                    viewModelRenderHtmlGet = viewModelRenderHtml.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Set before executeBindingsOn at the end, so the toolbar binds the new model in this
            // same pass.
            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            WebViewBindingAdapter.bindRenderData(this.mboundView1, viewModelRenderDataGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            WebViewBindingAdapter.bindRenderHtml(this.mboundView1, viewModelRenderHtmlGet);
        }
        executeBindingsOn(toolbarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.renderData
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel.renderHtml
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
