/*
 * Binds the home screen to a HomeViewModel: the constructor resolves views from the inflated root,
 * and executeBindings pushes model values into them whenever dirty flags are set. Observable
 * members report changes through onFieldChange, which sets one bit per source; setViewModel sets
 * the model bit, and invalidateAll sets a bit that forces every branch. Each rebind snapshots and
 * clears the flags, re-reads only the members behind the set bits, re-registers their listeners,
 * then applies click commands, text, layout managers and list adapters.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;

import command.BindingCommand;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to slots in the bindings array; slots 0 to
        // 5 are the tagged, bound views, so these fill 6 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.iv_word_book, 9);
        sViewsWithIds.put(R.id.iv_flower, 10);
        sViewsWithIds.put(R.id.iv_translate, 11);
        sViewsWithIds.put(R.id.iv_lightning, 12);
        sViewsWithIds.put(R.id.iv_role_title, 13);
        sViewsWithIds.put(R.id.iv_free_talk_title, 14);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shows viewModel.wordCount; it is separate from the parent's wordCountTextView, which
     * receives the view with id tv2.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 15 views, indices 0 to 14, under root and hands the array to the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the sentence list, 1 for the paged
        // LiveData, 2 for the word count. Casts go by index, so imageViewC3 gets iv_flower,
        // imageViewD iv_free_talk_title, imageViewE iv_lightning, imageViewF iv_role_title,
        // imageViewG iv_translate, imageViewH iv_word_book, translateTextView tv1 and v2
        // view_status.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.bottomLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sentenceRecyclerView.setTag(null);
        this.titleRecyclerView.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting value of
        // mDirtyFlags with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask checked in executeBindings, so it re-reads all
                // model members and also runs the layout manager setup that 0x10 alone guards.
                mDirtyFlags = 0x10L;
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
        // Only variable id 5 is handled; any other id returns false so the caller knows this
        // layout has no such variable.
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the lone 0x10 check, so a new model refreshes all
            // its members without rebuilding the layout managers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSentenceList((androidx.databinding.ObservableList<en.ai.spokenenglishtalk.ui.fragment.home.ChatQuestionItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelPagedList((androidx.lifecycle.LiveData<androidx.paging.PagedList<en.ai.spokenenglishtalk.ui.fragment.home.SceneItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelWordCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSentenceList(androidx.databinding.ObservableList<en.ai.spokenenglishtalk.ui.fragment.home.ChatQuestionItemViewModel> ViewModelSentenceList, int fieldId) {
        // Field id 0 is the whole-object change that observable lists and fields report; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPagedList(androidx.lifecycle.LiveData<androidx.paging.PagedList<en.ai.spokenenglishtalk.ui.fragment.home.SceneItemViewModel>> ViewModelPagedList, int fieldId) {
        // Flags 0x2 when the LiveData emits, so the next pass calls getValue again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWordCount(androidx.databinding.ObservableField<java.lang.String> ViewModelWordCount, int fieldId) {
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
            // Reading and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.paging.PagedList<en.ai.spokenenglishtalk.ui.fragment.home.SceneItemViewModel> viewModelPagedListGetValue = null;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<en.ai.spokenenglishtalk.ui.fragment.home.ChatQuestionItemViewModel> viewModelSentenceList = null;
        java.lang.String viewModelWordCountGet = null;
        ItemBinding viewModelItemSentenceBinding = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<en.ai.spokenenglishtalk.ui.fragment.home.SceneItemViewModel> viewModelMDiffCallback = null;
        // When the model is null, every member below stays null and null is what reaches the
        // views.
        en.ai.spokenenglishtalk.ui.fragment.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<en.ai.spokenenglishtalk.ui.fragment.home.SceneItemViewModel>> viewModelPagedList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWordCount = null;
        BindingCommand<Void> viewModelWordBookClick = null;
        BindingCommand<Void> viewModelTranslateClick = null;

        // Worked example: a word count change alone gives flags 0x4, which passes 0x1c but fails
        // 0x1a, 0x19 and 0x18, so only the text is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a means paged list, model or full invalidation; 0x19 below is the same with the
            // sentence list instead.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pagedList
                        viewModelPagedList = viewModel.pagedList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.mDiffCallback
                        viewModelMDiffCallback = viewModel.mDiffCallback;
                    }
                    // Registering the current LiveData, even null, drops the observer on the
                    // previous one; LiveData updates only arrive while a lifecycle owner is set on
                    // this binding.
                    updateLiveDataRegistration(1, viewModelPagedList);


                    if (viewModelPagedList != null) {
                        // read viewModel.pagedList.getValue()
                        viewModelPagedListGetValue = viewModelPagedList.getValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableSentenceList
                        viewModelSentenceList = viewModel.observableSentenceList;
                        // read viewModel.itemSentenceBinding
                        viewModelItemSentenceBinding = viewModel.itemSentenceBinding;
                    }
                    updateRegistration(0, viewModelSentenceList);


            }
            // Click commands depend only on the model, so 0x18 ignores the three observable bits.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.translateClick
                        viewModelTranslateClick = viewModel.translateClick;
                        // read viewModel.wordBookClick
                        viewModelWordBookClick = viewModel.wordBookClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wordCount
                        viewModelWordCount = viewModel.wordCount;
                    }
                    // Slot 2 tracks the current ObservableField; a null field leaves the text
                    // null.
                    updateRegistration(2, viewModelWordCount);


                    if (viewModelWordCount != null) {
                        // read viewModel.wordCount.get()
                        viewModelWordCountGet = viewModelWordCount.get();
                    }
            }
        }
        // bottomLayout runs wordBookClick and topLayout runs translateClick.
        if ((dirtyFlags & 0x18L) != 0) {

            viewadapter.ViewBindingAdapters.onClickCommand(this.bottomLayout, viewModelWordBookClick, false, null);
            viewadapter.ViewBindingAdapters.onClickCommand(this.topLayout, viewModelTranslateClick, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWordCountGet);
        }
        // Only on full invalidation: both lists get a null item animator, titleRecyclerView a
        // default linear manager and sentenceRecyclerView a horizontal one.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewAdapter.bindItemAnimator(this.sentenceRecyclerView, null);
            ViewAdapter.bindLayoutManager(this.sentenceRecyclerView, LayoutManagers.createLinearWithOrientation(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            ViewAdapter.bindItemAnimator(this.titleRecyclerView, null);
            ViewAdapter.bindLayoutManager(this.titleRecyclerView, LayoutManagers.createLinear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The paged list feeds sentenceRecyclerView, with an async differ built from the
            // model's diff callback.
            PagedBindingRecyclerViewAdapters.setAdapter(this.sentenceRecyclerView, viewModelItemBinding, viewModelPagedListGetValue, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelMDiffCallback));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The observable sentence list, laid out with itemSentenceBinding, feeds
            // titleRecyclerView.
            BindingRecyclerViewAdapters.setAdapter(this.titleRecyclerView, viewModelItemSentenceBinding, viewModelSentenceList, null, null, null, null);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableSentenceList
        flag 1 (0x2L): viewModel.pagedList
        flag 2 (0x4L): viewModel.wordCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
