/*
 * Binds one phonetic list item to a PhoneticItemViewModel, pushing nine observable fields into
 * text views, image views, a Group and click handlers. Each observable's change sets one bit in
 * mDirtyFlags, replacing the view model sets 0x200, and invalidateAll sets 0x400. executeBindings
 * later reads and clears those bits under the lock and updates only the views whose bits are set.
 * updateRegistration ties each observable to a local field id, so its changes come back through
 * onFieldChange. Click commands are plain fields, so they are re-read only when the view model is
 * replaced or everything is invalidated.
 */
package en.ai.spokenenglishtalk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import en.ai.libcoremodel.entity.PhoneticBean;
import en.ai.spokenenglishtalk.R;

import app.binding.GroupBindingAdapter;
import phoneticitem.PhoneticItemViewModel;
import imageadapter.ImageBindingAdapter;
import command.BindingCommand;
import wordtextadapter.GetWordTextBindingAdapter;
import viewadapter.ViewBindingAdapters;

/**
 * The named views live in the PhoneticItemBinding base; the second constructor hands them up by
 * slot index, while this class keeps the three bound views the base does not declare.
 */
public class PhoneticItemBindingImpl extends PhoneticItemBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each id is paired with the slot where
     * mapBindings puts that view, slots 13 to 17, after slots 0 to 12 for the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.file_line, 13);
        sViewsWithIds.put(R.id.phonetic_example_layout, 14);
        sViewsWithIds.put(R.id.phonetic_example_line, 15);
        sViewsWithIds.put(R.id.phonetic_compare_line, 16);
        sViewsWithIds.put(R.id.phonetic_consonant_line, 17);
    }
    /**
     * Root of the item, slot 0; it receives mainClick.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 11; its visibility follows viewModel.groupVisible through GroupBindingAdapter.
     */
    @NonNull
    public final Group mboundView11;
    /**
     * Slot 6; icon sets its drawable and primaryVisible its visibility, under separate dirty bits.
     */
    @NonNull
    public final ImageView imageSpeaker;

    /**
     * mapBindings walks the root and collects all 18 views into an array indexed by slot, which
     * the other constructor unpacks.
     */
    public PhoneticItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the observable field count, matching local field ids 0 to 8 in onFieldChange.
     * Each bound view's tag is cleared afterwards because mapBindings needed the tags only to
     * locate the views.
     */
    public PhoneticItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (en.ai.libcoremodel.view.word_select.GetWordTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.consonantLayout.setTag(null);
        this.exampleLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.imageSpeaker = (ImageView) bindings[6];
        this.imageSpeaker.setTag(null);
        this.phoneticSound.setTag(null);
        this.phoneticValue.setTag(null);
        this.phoneticWord.setTag(null);
        this.phoneticWordDescribe.setTag(null);
        this.phoneticWordPhonetic.setTag(null);
        this.secondaryText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes last so the first full bind is scheduled only once every view field above is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
            setViewModel((PhoneticItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x200 is set so the next pass reads it. Since 0x200 is in
     * every mask, a new model re-reads all observables and commands; a null model unregisters
     * every observable and sends null or false to the views.
     */
    public void setViewModel(@Nullable PhoneticItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrimaryVisibleChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onConsonantChanged((androidx.databinding.ObservableField<en.ai.libcoremodel.entity.PhoneticBean.Consonant>) object, fieldId);
            case 2 :
                return onGroupVisibleChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onSecondaryVisibleChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onExampleChanged((androidx.databinding.ObservableField<en.ai.libcoremodel.entity.PhoneticBean.Consonant.ExampleBeanX>) object, fieldId);
            case 5 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onSecondaryIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onSpeakerTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler of this kind reacts only to fieldId 0, which an ObservableField reports when
     * set() is called, and sets its own bit: 0x1 here, doubling for each following field up to
     * 0x100 for secondaryText.
     */
    public final boolean onPrimaryVisibleChanged(androidx.databinding.ObservableField<Boolean> ViewModelPrimaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConsonantChanged(androidx.databinding.ObservableField<en.ai.libcoremodel.entity.PhoneticBean.Consonant> ViewModelConsonant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGroupVisibleChanged(androidx.databinding.ObservableField<Boolean> ViewModelGroupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryVisibleChanged(androidx.databinding.ObservableField<Boolean> ViewModelSecondaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExampleChanged(androidx.databinding.ObservableField<en.ai.libcoremodel.entity.PhoneticBean.Consonant.ExampleBeanX> ViewModelExample, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSecondaryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpeakerTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeakerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest observable bit; together with 0x200 and 0x400 it forms the 0x700 mask
     * that gates secondaryText.
     */
    public final boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        PhoneticItemViewModel viewModel = this.viewModel;
        ObservableField<Drawable> viewModelSecondaryIcon = null;
        Drawable viewModelPrimaryIconGet = null;
        boolean viewModelPrimaryVisibleGetValue = false;
        String viewModelSecondaryTextGet = null;
        boolean viewModelSecondaryVisibleGetValue = false;
        String viewModelSpeakerTextGet = null;
        ObservableField<String> viewModelSpeakerText = null;
        Drawable viewModelSecondaryIconGet = null;
        ObservableField<PhoneticBean.Consonant> viewModelConsonant = null;
        PhoneticBean.Consonant viewModelConsonantGet = null;
        BindingCommand<Void> viewModelSecondaryClick = null;
        ObservableField<PhoneticBean.Consonant.ExampleBeanX> viewModelExample = null;
        ObservableField<Boolean> viewModelPrimaryVisible = null;
        ObservableField<Boolean> viewModelGroupVisible = null;
        BindingCommand<Void> viewModelExampleClick = null;
        BindingCommand<String> viewModelWordClick = null;
        String viewModelConsonantPhoneticGet = null;
        PhoneticBean.Consonant.ExampleBeanX viewModelExampleGet = null;
        ObservableField<String> viewModelSecondaryText = null;
        String viewModelHomophonic = null;
        String viewModelTranslate = null;
        ObservableField<Drawable> viewModelIcon = null;
        BindingCommand<Void> viewModelConsonantClick = null;
        ObservableField<Boolean> viewModelSecondaryVisible = null;
        BindingCommand<Void> viewModelMainClick = null;
        boolean viewModelGroupVisibleGetValue = false;
        String viewModelWordWord = null;

        // 0x7ff covers all eleven bits; with none set nothing is read and every later test fails
        // too.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Commands are not observable, so they are read only on 0x200 or 0x400;
                // reassigning a command on the same view model shows up only after setViewModel or
                // invalidateAll.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (viewModel != null) {
                            // read the click commands of viewModel
                            viewModelSecondaryClick = viewModel.secondaryClick;
                            viewModelMainClick = viewModel.mainClick;
                            viewModelExampleClick = viewModel.exampleClick;
                            viewModelConsonantClick = viewModel.consonantClick;
                            viewModelWordClick = viewModel.wordClick;
                        }
                }
                // 0x601 is 0x400 | 0x200 | 0x1: recompute on full invalidation, a new view model,
                // or a change to primaryVisible itself. Each block below follows this pattern with
                // its own bit.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryVisible
                            viewModelPrimaryVisible = viewModel.primaryVisible;
                        }
                        // Moves the listener for local field 0 onto this observable, dropping the
                        // one on a previous model's field; passing null only unregisters.
                        // safeUnbox turns a null Boolean into false.
                        updateRegistration(0, viewModelPrimaryVisible);

                        // read viewModel.primaryVisible.get()
                        viewModelPrimaryVisibleGetValue = ViewDataBinding.safeUnbox((viewModelPrimaryVisible != null) ? viewModelPrimaryVisible.get() : null);
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryText
                            viewModelSecondaryText = viewModel.secondaryText;
                        }
                        // secondaryText uses local id 8, so its changes arrive as bit 0x100.
                        updateRegistration(8, viewModelSecondaryText);

                        if (viewModelSecondaryText != null) {
                            // read viewModel.secondaryText.get()
                            viewModelSecondaryTextGet = viewModelSecondaryText.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.consonant
                            viewModelConsonant = viewModel.consonant;
                        }
                        updateRegistration(1, viewModelConsonant);

                        if (viewModelConsonant != null) {
                            // read viewModel.consonant.get()
                            viewModelConsonantGet = viewModelConsonant.get();
                        }
                        // A null consonant field, or a null value inside it, leaves
                        // phoneticValue's text null.
                        if (viewModelConsonantGet != null) {
                            // read viewModel.consonant.get().phonetic
                            viewModelConsonantPhoneticGet = viewModelConsonantGet.getPhonetic();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.groupVisible
                            viewModelGroupVisible = viewModel.groupVisible;
                        }
                        // A null groupVisible field or value unboxes to false for the Group.
                        updateRegistration(2, viewModelGroupVisible);

                        // read viewModel.groupVisible.get()
                        viewModelGroupVisibleGetValue = ViewDataBinding.safeUnbox((viewModelGroupVisible != null) ? viewModelGroupVisible.get() : null);
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryVisible
                            viewModelSecondaryVisible = viewModel.secondaryVisible;
                        }
                        updateRegistration(3, viewModelSecondaryVisible);

                        // read viewModel.secondaryVisible.get()
                        viewModelSecondaryVisibleGetValue = ViewDataBinding.safeUnbox((viewModelSecondaryVisible != null) ? viewModelSecondaryVisible.get() : null);
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.example
                            viewModelExample = viewModel.example;
                        }
                        updateRegistration(4, viewModelExample);

                        if (viewModelExample != null) {
                            // read viewModel.example.get()
                            viewModelExampleGet = viewModelExample.get();
                        }
                        // word, homophonic and translate all come from one example bean; if it is
                        // null all three texts become null.
                        if (viewModelExampleGet != null) {
                            // read viewModel.example.get().word
                            viewModelWordWord = viewModelExampleGet.getWord();
                            // read viewModel.example.get().homophonic
                            viewModelHomophonic = viewModelExampleGet.getHomophonic();
                            // read viewModel.example.get().translate
                            viewModelTranslate = viewModelExampleGet.getTranslate();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelIcon = viewModel.icon;
                        }
                        // icon feeds imageSpeaker, not iconImage.
                        updateRegistration(5, viewModelIcon);

                        if (viewModelIcon != null) {
                            // read viewModel.icon.get()
                            viewModelPrimaryIconGet = viewModelIcon.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryIcon
                            viewModelSecondaryIcon = viewModel.secondaryIcon;
                        }
                        // secondaryIcon feeds iconImage.
                        updateRegistration(6, viewModelSecondaryIcon);

                        if (viewModelSecondaryIcon != null) {
                            // read viewModel.secondaryIcon.get()
                            viewModelSecondaryIconGet = viewModelSecondaryIcon.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.speakerText
                            viewModelSpeakerText = viewModel.speakerText;
                        }
                        updateRegistration(7, viewModelSpeakerText);

                        if (viewModelSpeakerText != null) {
                            // read viewModel.speakerText.get()
                            viewModelSpeakerTextGet = viewModelSpeakerText.get();
                        }
                }
        }
        // Uses the same 0x600 mask as the command reads, so click handlers are reapplied exactly
        // when the commands were re-read, including set to null when the model is null.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapters.onClickCommand(this.consonantLayout, viewModelConsonantClick, false, null);
            ViewBindingAdapters.onClickCommand(this.exampleLayout, viewModelExampleClick, false, null);
            ViewBindingAdapters.onClickCommand(this.secondaryLayout, viewModelSecondaryClick, false, null);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelMainClick, false, null);
            GetWordTextBindingAdapter.setOnWordClickCommand(this.phoneticWord, viewModelWordClick);
        }
        // iconImage shows secondaryIcon, while imageSpeaker below shows icon.
        if ((dirtyFlags & 0x640L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelSecondaryIconGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            GroupBindingAdapter.setVisible(this.mboundView11, viewModelGroupVisibleGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageBindingAdapter.setDrawable(this.imageSpeaker, viewModelPrimaryIconGet);
        }
        // imageSpeaker's drawable (0x20) and visibility (0x1) have separate bits, so either can
        // change without re-applying the other.
        if ((dirtyFlags & 0x601L) != 0) {
            ImageBindingAdapter.setVisible(this.imageSpeaker, viewModelPrimaryVisibleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneticWord, viewModelWordWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneticWordDescribe, viewModelTranslate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneticWordPhonetic, viewModelHomophonic);
        }
        // phoneticWord's selectable state is driven by secondaryVisible.
        if ((dirtyFlags & 0x608L) != 0) {
            GetWordTextBindingAdapter.setWordSelectable(this.phoneticWord, viewModelSecondaryVisibleGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryTextGet);
        }
        // phoneticValue shows the consonant's phonetic string read under bit 0x2.
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneticValue, viewModelConsonantPhoneticGet);
        }
        // phoneticSound shows speakerText, the only view bound under bit 0x80.
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneticSound, viewModelSpeakerTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryVisible
        flag 1 (0x2L): viewModel.consonant
        flag 2 (0x4L): viewModel.groupVisible
        flag 3 (0x8L): viewModel.secondaryVisible
        flag 4 (0x10L): viewModel.example
        flag 5 (0x20L): viewModel.icon
        flag 6 (0x40L): viewModel.secondaryIcon
        flag 7 (0x80L): viewModel.speakerText
        flag 8 (0x100L): viewModel.secondaryText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
