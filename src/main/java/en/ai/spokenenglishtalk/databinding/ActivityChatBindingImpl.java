/*
 * Binds the chat screen's layout to a ChatViewModel. The constructor locates every view, including
 * the included input box, and schedules a first bind. Each observed view model field is registered
 * as a listener, and each change marks one bit in mDirtyFlags. executeBindings later takes and
 * clears those bits under the lock, reapplies only the view groups whose bits are set, and hands
 * the same view model to the input-box binding. Bits 0 to 7 match the observed-field slots used by
 * updateRegistration and onFieldChange, bit 8 means the view model itself changed, and bit 9 means
 * a full refresh.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.libcoremodel.view.DragView;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatViewModel;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;

import app.chat.ChatItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import imageadapter.ImageBindingAdapter;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 16 views: index 0 is the root, index 12 is the im_inputbox layout
        // included inside it, and indices 13 to 15 are views found by id rather than by binding
        // tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"im_inputbox"}, new int[] {12}, new int[] {R.layout.im_inputbox});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic, 13);
        sViewsWithIds.put(R.id.hideHelperView, 14);
        sViewsWithIds.put(R.id.nestedScrollView, 15);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final ConstraintLayout backgroundLayout;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the root by tag and by id, and the second
        // constructor then casts it slot by slot, so each cast must match the view type at that
        // index in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed-field slots, 0 to 7, that updateRegistration and
        // onFieldChange share; the views passed here come from the tagged slots, the id-only slots
        // 13 to 15 and the included binding at 12.
        super(bindingComponent, root, 8
            , (View) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (NestedScrollView) bindings[15]
            , (DragView) bindings[11]
            , (ImInputboxBinding) bindings[12]
            );
        // The binding tags were only needed by mapBindings to find these views and are cleared
        // once the references are held.
        messageList.setTag(null);
        backButton.setTag(null);
        randomTopicButton.setTag(null);
        sentenceButton.setTag(null);
        wordBookButton.setTag(null);
        wordPhoneticButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.settingsButton = (ImageView) bindings[4];
        this.settingsButton.setTag(null);
        this.backgroundLayout = (ConstraintLayout) bindings[5];
        this.backgroundLayout.setTag(null);
        vipView.setTag(null);
        // Links the included input-box binding to this one as its container; the methods below
        // also forward invalidation, lifecycle owner and execution to it explicitly.
        setContainedBinding(this.inputBox);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones initial value of mDirtyFlags with
        // bit 9 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 9 alone forces a full refresh because every mask tested in executeBindings
            // includes 0x200 (0x385, 0x302, 0x310, 0x320, 0x340, 0x300), and the 0x200-only block
            // that installs the layout manager runs only on this path.
            mDirtyFlags = 0x200L;
        }
        inputBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included input box counts as pending here too, since executeBindings
        // runs it through executeBindingsOn.
        if (inputBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is recognised, and it is taken as the view model; any other id
        // returns false so the caller knows nothing was set.
        if (5 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 8 is in every mask except the 0x200-only one, so a new view model rereads all its
        // fields, re-registers their listeners and rebinds the click commands and the input box,
        // but does not rebuild the layout manager.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each handler
        // turns a change in its slot into one dirty bit, and the return value tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeIsVisibleVipPro((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeHeaderDrawable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInputBox((ImInputboxBinding) object, fieldId);
            case 4 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLayoutBg((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onChangeItems((ObservableList<ChatItemViewModel>) object, fieldId);
            case 7 :
                return onChangeIsHeaderCircle((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(ObservableField<Drawable> Header, int fieldId) {
        // fieldId 0 is the whole-object change signal that an ObservableField sends from set();
        // any other property id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsVisibleVipPro(ObservableField<Boolean> IsVisibleVipPro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderDrawable(ObservableField<String> HeaderDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputBox(ImInputboxBinding InputBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutBg(ObservableField<Drawable> LayoutBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change sets bit 6, which reruns only the adapter block under mask 0x340 with the
     * current itemBinding and observableList.
     */
    public final boolean onChangeItems(ObservableList<ChatItemViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsHeaderCircle(ObservableField<Boolean> IsHeaderCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive while
            // the views are being updated set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so with no view model the views are bound to empty
        // values rather than skipped.
        String headerDrawableGet = null;
        ObservableField<Drawable> header = null;
        ObservableField<Boolean> isVisibleVipPro = null;
        ObservableField<String> headerDrawable = null;
        ItemBinding itemBinding = null;
        boolean isHeaderCircleGet = false;
        ObservableList observableList = null;
        boolean isVisibleVipProGet = false;
        String titleGet = null;
        ObservableField<Boolean> isHeaderCircle = null;
        ObservableField<String> title = null;
        ObservableField<Drawable> layoutBg = null;
        Drawable layoutBgGet = null;
        BindingCommand<Void> sentenceClick = null;
        BindingCommand<Void> wordBookClick = null;
        Drawable headerGet = null;
        BindingCommand<Void> personLanguageClick = null;
        BindingCommand<Void> wordPhoneticClick = null;
        BindingCommand<Void> randomTopicClick = null;
        BindingCommand<Void> setClick = null;
        BindingCommand<Void> vipClick = null;
        ChatViewModel viewModel = mViewModel;
        BindingCommand<Void> backLick = null;

        // Mask 0x385 is the avatar group: header (bit 0), headerDrawable (bit 2) and
        // isHeaderCircle (bit 7), plus bits 8 and 9. A change to any one of the three rereads all
        // three, because setImageUrl takes them together.
        if ((dirtyFlags & 0x385L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.header
                    header = viewModel.header;
                    // read ViewModel.headerDrawable
                    headerDrawable = viewModel.headerDrawable;
                    // read ViewModel.isHeaderCircle
                    isHeaderCircle = viewModel.isHeaderCircle;
                }
                // updateRegistration moves each slot's listener to the current field, or drops it
                // when the field is null, so a replaced view model no longer drives this binding.
                updateRegistration(0, header);
                updateRegistration(2, headerDrawable);
                updateRegistration(7, isHeaderCircle);


                if (header != null) {
                    // read ViewModel.header.get()
                    headerGet = header.get();
                }
                if (headerDrawable != null) {
                    // read ViewModel.headerDrawable.get()
                    headerDrawableGet = headerDrawable.get();
                }
                // safeUnbox turns a null Boolean into false, so an unset isHeaderCircle reaches
                // setImageUrl as false.
                if (isHeaderCircle != null) {
                    // read ViewModel.isHeaderCircle.get()
                    isHeaderCircleGet = ViewDataBinding.safeUnbox(isHeaderCircle.get());
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isVisibleVipPro
                    isVisibleVipPro = viewModel.isVisibleVipPro;
                }
                updateRegistration(1, isVisibleVipPro);


                if (isVisibleVipPro != null) {
                    // read ViewModel.isVisibleVipPro.get()
                    isVisibleVipProGet = ViewDataBinding.safeUnbox(isVisibleVipPro.get());
                }
        }
        // Example: title.set("Topic") sets bit 4 (0x10), which falls only in mask 0x310, so the
        // title text is updated while the avatar, list and click handlers are left untouched.
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    title = viewModel.title;
                }
                updateRegistration(4, title);


                if (title != null) {
                    // read ViewModel.title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.layoutBg
                    layoutBg = viewModel.layoutBg;
                }
                updateRegistration(5, layoutBg);


                if (layoutBg != null) {
                    // read ViewModel.layoutBg.get()
                    layoutBgGet = layoutBg.get();
                }
        }
        // itemBinding is read as a plain field and never registered; only observableList occupies
        // slot 6, so replacing itemBinding takes effect only when bit 8 or 9 is set.
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read ViewModel.observableList
                    observableList = viewModel.observableList;
                }
                updateRegistration(6, observableList);
        }
        // The click commands are plain fields, not observables, so they are picked up only when
        // the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.backLick
                    backLick = viewModel.backLick;
                    // read ViewModel.randomTopicClick
                    randomTopicClick = viewModel.randomTopicClick;
                    // read ViewModel.sentenceClick
                    sentenceClick = viewModel.sentenceClick;
                    // read ViewModel.wordBookClick
                    wordBookClick = viewModel.wordBookClick;
                    // read ViewModel.personLanguageClick
                    personLanguageClick = viewModel.personLanguageClick;
                    // read ViewModel.wordPhoneticClick
                    wordPhoneticClick = viewModel.wordPhoneticClick;
                    // read ViewModel.setClick
                    setClick = viewModel.setClick;
                    // read ViewModel.vipClick
                    vipClick = viewModel.vipClick;
                }
        }
        // Runs only on a full invalidation: the message list gets no item animator and a linear
        // layout manager.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewAdapter.bindItemAnimator(this.messageList, null);
            ViewAdapter.bindLayoutManager(this.messageList, LayoutManagers.createLinear());
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The four trailing nulls supply none of the adapter's optional settings.
            BindingRecyclerViewAdapters.setAdapter(this.messageList, itemBinding, observableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapters.onClickCommand(this.backButton, backLick, false, null);
            ViewBindingAdapters.onClickCommand(this.randomTopicButton, randomTopicClick, false, null);
            ViewBindingAdapters.onClickCommand(this.sentenceButton, sentenceClick, false, null);
            ViewBindingAdapters.onClickCommand(this.wordBookButton, wordBookClick, false, null);
            ViewBindingAdapters.onClickCommand(this.wordPhoneticButton, wordPhoneticClick, false, null);
            ViewBindingAdapters.onClickCommand(this.avatarImage, personLanguageClick, false, null);
            ViewBindingAdapters.onClickCommand(this.settingsButton, setClick, false, null);
            ViewBindingAdapters.onClickCommand(this.vipView, vipClick, false, null);
            // The input box receives the same ChatViewModel instance, so both bindings read from
            // one shared view model.
            this.inputBox.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x385L) != 0) {
            ImageBindingAdapter.setImageUrl(this.avatarImage, headerDrawableGet, headerGet, isHeaderCircleGet, 0, 0);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindingAdapters.setBackground(this.backgroundLayout, layoutBgGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // isVisibleVipProGet stays false when either the view model or its field is null, so
            // vipView is then bound as not visible.
            ViewBindingAdapters.setVisible(this.vipView, isVisibleVipProGet);
        }
        // Runs the input box's own pending bindings after this one's, including the view model
        // just handed to it.
        executeBindingsOn(inputBox);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): IsVisibleVipPro
        flag 2 (0x4L): HeaderDrawable
        flag 3 (0x8L): inputBox
        flag 4 (0x10L): Title
        flag 5 (0x20L): LayoutBg
        flag 6 (0x40L): Items
        flag 7 (0x80L): IsHeaderCircle
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
