/*
 * Binds a LookWordViewModel to the word lookup screen: the word text, UK and US phonetic rows with
 * voice icons that can animate, a group shown only for English, and two RecyclerViews for
 * explanations and items. Each observable of the model is registered under a local slot number,
 * and a change calls onFieldChange, which sets that slot's bit in mDirtyFlags and returns true so
 * a rebind is scheduled. executeBindings takes and clears the flags, rereads only the model fields
 * whose bit is set (or whose model-replaced or full-invalidate bit is set), and pushes the values
 * through binding adapters. The included toolbar binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;

import command.BindingCommand;

import wordlook.ExplainItemViewModel;
import wordlook.WordLookItemViewModel;

import viewadapter.ViewBindingAdapters;

import app.binding.GroupBindingAdapter;

import imageadapter.ImageBindingAdapter;

public class ActivityLookWordBindingImpl extends ActivityLookWordBinding {

    /**
     * Describes 16 view slots; the root in slot 0 includes toolbar_layout, and that layout's
     * binding is placed in slot 14.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {14},
            new int[] {R.layout.toolbar_layout});
        // btnReadAgain is located by its id rather than by a binding tag and stored in slot 15,
        // which becomes the superclass's second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnReadAgain, 15);
    }
    /**
     * One bit per pending change: 0x1 US animation, 0x2 UK animation, 0x4 US phonetic, 0x8
     * isEnglish, 0x10 isWord, 0x20 UK phonetic, 0x40 toolbar, 0x80 US voice image, 0x100 UK voice
     * image, 0x200 explain list, 0x400 word, 0x800 item list, 0x1000 model replaced, 0x2000 full
     * invalidate. Reads and writes are made under the instance lock; the constructor's
     * invalidateAll replaces the starting value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the US voice image and the US animation state, the same values as mboundView3.
     */
    @NonNull
    public final android.widget.ImageView mboundView11;
    /**
     * Group whose members are shown when isEnglish is true.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView12;
    /**
     * Shows the US voice image, runs speckWordClick on click, and is visible only when isEnglish
     * is false.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;

    public ActivityLookWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 16-entry array using sIncludes and
        // sViewsWithIds; the second constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityLookWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots (0 to 11) handled by onFieldChange; array
        // entries are passed in the order of the superclass's view fields.
        super(bindingComponent, root, 12
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags that marked each bound view for mapBindings are cleared once the view is held
        // in a field.
        this.explainRecyclerView.setTag(null);
        this.ukPhoneticLayout.setTag(null);
        this.usPhoneticLayout.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbarLayout);
        this.ukVoiceIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.ukLabel.setTag(null);
        this.ukPhoneticText.setTag(null);
        this.usLabel.setTag(null);
        this.usPhoneticTextView.setTag(null);
        this.wordTextView.setTag(null);
        this.itemRecyclerView.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first executeBindings sets layout managers,
        // adapters and every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2000 is part of every mask tested in executeBindings,
                // so any bits set earlier are covered by it.
                mDirtyFlags = 0x2000L;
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, as the view model; any other id returns false and
        // changes nothing, while a value of another type fails the cast.
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.activity.word.LookWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.activity.word.LookWordViewModel ViewModel) {
        // The new model is stored before the flag is set, so the rebind that follows reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every field mask, so the next pass rereads every model field and moves
            // each registration to the new model's observables; a null model yields null
            // observables, which drop the registrations and bind null text, null images and false
            // flags.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding uses the same lifecycle as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each case casts the object to that slot's type; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUsVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUkVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUsPhonetic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnglish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUkPhonetic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbarLayout((en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelUsVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelUkVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelExplainList((androidx.databinding.ObservableList<ExplainItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<WordLookItemViewModel>) object, fieldId);
        }
        // An unknown slot is ignored and triggers no rebind.
        return false;
    }
    /**
     * Slot 0, the US animation flag; only fieldId 0 counts as a change, and any other id returns
     * false without marking anything.
     */
    public final boolean onChangeViewModelIsUsVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUsVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the UK animation flag, bit 0x2, read by the UK voice icon's animation.
     */
    public final boolean onChangeViewModelIsUkVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUkVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, US phonetic text, bit 0x4.
     */
    public final boolean onChangeViewModelUsPhonetic(androidx.databinding.ObservableField<java.lang.String> ViewModelUsPhonetic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, isEnglish, bit 0x8, which drives both the group and mboundView3 visibility.
     */
    public final boolean onChangeViewModelIsEnglish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnglish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, isWord, bit 0x10, which drives visibility of both phonetic labels and texts.
     */
    public final boolean onChangeViewModelIsWord(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, UK phonetic text, bit 0x20.
     */
    public final boolean onChangeViewModelUkPhonetic(androidx.databinding.ObservableField<java.lang.String> ViewModelUkPhonetic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the toolbar binding, bit 0x40; that bit lies outside the 0x3fbf read mask, so it
     * starts no model reads here.
     */
    public final boolean onChangeToolbarLayout(en.ai.spokenenglishtalk.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, US voice image, bit 0x80, shown on both mboundView11 and mboundView3.
     */
    public final boolean onChangeViewModelUsVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelUsVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, UK voice image, bit 0x100.
     */
    public final boolean onChangeViewModelUkVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelUkVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the explanation list; a list change sets 0x200 and the explain adapter is set again.
     */
    public final boolean onChangeViewModelExplainList(androidx.databinding.ObservableList<ExplainItemViewModel> ViewModelExplainList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the word text, bit 0x400.
     */
    public final boolean onChangeViewModelWord(androidx.databinding.ObservableField<java.lang.String> ViewModelWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the item list, bit 0x800.
     */
    public final boolean onChangeViewModelItemList(androidx.databinding.ObservableList<WordLookItemViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared in one locked step, so a change that arrives while views are
        // being updated sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        en.ai.spokenenglishtalk.ui.activity.word.LookWordViewModel viewModel = mViewModel;
        java.lang.String viewModelUsPhoneticJava = null;
        ItemBinding viewModelItemBindingJava = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUsVoiceAnima = null;
        // Locals start as null or false, so a missing model or field binds null text, a null
        // drawable and false for visibility and animation.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUkVoiceAnimaBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUkPhonetic = null;
        ItemBinding viewModelItemExplainBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnglishBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUkVoiceAnima = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsPhonetic = null;
        androidx.databinding.ObservableList viewModelItemList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWord = null;
        androidx.databinding.ObservableList viewModelExplainList = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsUkVoiceImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnglish = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsWord = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUsVoiceAnimaBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWordBoolean0 = false;
        BindingCommand<Void> viewModelUsPhoneticVoiceClickJava = null;
        en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel viewModelToolbarViewModelJava = null;
        BindingCommand viewModelSpeckWordClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelUsVoiceImage = null;
        BindingCommand<Void> viewModelUkPhoneticVoiceClickJava = null;
        java.lang.String viewModelUkPhoneticJava = null;
        java.lang.Boolean viewModelIsUkVoiceAnimaGet = null;
        java.lang.String viewModelWordJava = null;
        android.graphics.drawable.Drawable viewModelIsUsVoiceImageGet = null;
        java.lang.Boolean viewModelIsEnglishGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnglish = false;
        java.lang.Boolean viewModelIsWordGet = null;
        android.graphics.drawable.Drawable viewModelIsUkVoiceImageGet = null;
        java.lang.Boolean viewModelIsUsVoiceAnimaGet = null;

        // 0x3fbf is every bit except 0x40; a toolbar-only change skips the model reads and is
        // handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x3fbfL) != 0) {


            // Each block tests its own bit plus 0x1000 and 0x2000; for example, dirty 0x1 runs
            // only this block, while dirty 0x1000 runs all of them.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUsVoiceAnima
                        viewModelIsUsVoiceAnima = viewModel.isUsVoiceAnima;
                    }
                    // Moves slot 0's listener to the current observable, or drops it when null, so
                    // later changes come back through onFieldChange.
                    updateRegistration(0, viewModelIsUsVoiceAnima);


                    if (viewModelIsUsVoiceAnima != null) {
                        // read viewModel.isUsVoiceAnima.get()
                        viewModelIsUsVoiceAnimaGet = viewModelIsUsVoiceAnima.get();
                    }
                // safeUnbox turns a null Boolean into false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsUsVoiceAnimaBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUsVoiceAnimaGet);
            }
            // The commands and the toolbar model are plain fields with no registration, so they
            // are refreshed only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usPhoneticVoiceClick
                        viewModelUsPhoneticVoiceClickJava = viewModel.usPhoneticVoiceClick;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModelJava = viewModel.toolbarViewModel;
                        // read viewModel.ukPhoneticVoiceClick
                        viewModelUkPhoneticVoiceClickJava = viewModel.ukPhoneticVoiceClick;
                        // read viewModel.speckWordClick
                        viewModelSpeckWordClick = viewModel.speckWordClick;
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUkVoiceAnima
                        viewModelIsUkVoiceAnima = viewModel.isUkVoiceAnima;
                    }
                    updateRegistration(1, viewModelIsUkVoiceAnima);


                    if (viewModelIsUkVoiceAnima != null) {
                        // read viewModel.isUkVoiceAnima.get()
                        viewModelIsUkVoiceAnimaGet = viewModelIsUkVoiceAnima.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsUkVoiceAnimaBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUkVoiceAnimaGet);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usPhonetic
                        viewModelUsPhonetic = viewModel.usPhonetic;
                    }
                    updateRegistration(2, viewModelUsPhonetic);


                    if (viewModelUsPhonetic != null) {
                        // read viewModel.usPhonetic.get()
                        viewModelUsPhoneticJava = viewModelUsPhonetic.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnglish
                        viewModelIsEnglish = viewModel.isEnglish;
                    }
                    updateRegistration(3, viewModelIsEnglish);


                    if (viewModelIsEnglish != null) {
                        // read viewModel.isEnglish.get()
                        viewModelIsEnglishGet = viewModelIsEnglish.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnglish = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnglishGet);
                // Inverse of isEnglish for mboundView3; for example, a null isEnglish unboxes to
                // false, so the group is hidden and mboundView3 is shown.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnglishBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnglish);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWord
                        viewModelIsWord = viewModel.isWord;
                    }
                    updateRegistration(4, viewModelIsWord);


                    if (viewModelIsWord != null) {
                        // read viewModel.isWord.get()
                        viewModelIsWordGet = viewModelIsWord.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsWordBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWordGet);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ukPhonetic
                        viewModelUkPhonetic = viewModel.ukPhonetic;
                    }
                    updateRegistration(5, viewModelUkPhonetic);


                    if (viewModelUkPhonetic != null) {
                        // read viewModel.ukPhonetic.get()
                        viewModelUkPhoneticJava = viewModelUkPhonetic.get();
                    }
            }
            // A change to the item list (0x800) also rereads itemBinding, so both adapter
            // arguments come from the same model.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBindingJava = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelItemList = viewModel.observableList;
                    }
                    // Registers on the list itself, so adding or removing items sets bit 0x800.
                    updateRegistration(11, viewModelItemList);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUsVoiceImage
                        viewModelUsVoiceImage = viewModel.isUsVoiceImage;
                    }
                    updateRegistration(7, viewModelUsVoiceImage);


                    if (viewModelUsVoiceImage != null) {
                        // read viewModel.isUsVoiceImage.get()
                        viewModelIsUsVoiceImageGet = viewModelUsVoiceImage.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUkVoiceImage
                        viewModelIsUkVoiceImage = viewModel.isUkVoiceImage;
                    }
                    updateRegistration(8, viewModelIsUkVoiceImage);


                    if (viewModelIsUkVoiceImage != null) {
                        // read viewModel.isUkVoiceImage.get()
                        viewModelIsUkVoiceImageGet = viewModelIsUkVoiceImage.get();
                    }
            }
            // A change to the explain list also rereads itemExplainBinding, keeping the adapter's
            // list and item layout in step.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableExplainList
                        viewModelExplainList = viewModel.observableExplainList;
                        // read viewModel.itemExplainBinding
                        viewModelItemExplainBinding = viewModel.itemExplainBinding;
                    }
                    updateRegistration(9, viewModelExplainList);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.word
                        viewModelWord = viewModel.word;
                    }
                    updateRegistration(10, viewModelWord);


                    if (viewModelWord != null) {
                        // read viewModel.word.get()
                        viewModelWordJava = viewModelWord.get();
                    }
            }
        }
        // Only on full invalidation: the explain list gets a linear layout manager and the item
        // list a flexbox one, with item animators cleared; replacing the model alone leaves these
        // as they are.
        if ((dirtyFlags & 0x2000L) != 0) {

            ViewAdapter.bindItemAnimator(this.explainRecyclerView, null);
            ViewAdapter.bindLayoutManager(this.explainRecyclerView, LayoutManagers.createLinear());
            ViewAdapter.bindItemAnimator(this.itemRecyclerView, null);
            ViewAdapter.bindLayoutManager(this.itemRecyclerView, LayoutManagers.createFlexbox());
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Connects the explain RecyclerView to the model's list, with itemExplainBinding
            // choosing each row's layout.
            BindingRecyclerViewAdapters.setAdapter(this.explainRecyclerView, viewModelItemExplainBinding, viewModelExplainList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Click handlers: the UK row and the US row play their phonetic voices, and
            // mboundView3 runs speckWordClick; the toolbar model is passed to the included
            // binding.
            ViewBindingAdapters.onClickCommand(this.ukPhoneticLayout, viewModelUkPhoneticVoiceClickJava, false, null);
            ViewBindingAdapters.onClickCommand(this.usPhoneticLayout, viewModelUsPhoneticVoiceClickJava, false, null);
            this.toolbarLayout.setViewModel(viewModelToolbarViewModelJava);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelSpeckWordClick, false, null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The UK icon's image and its animation state are bound under separate bits, so each
            // can change without rebinding the other.
            ImageBindingAdapter.setImageDrawable(this.ukVoiceIcon, viewModelIsUkVoiceImageGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            ImageBindingAdapter.setAnimating(this.ukVoiceIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsUkVoiceAnimaBoolean0);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Both US icons get the same drawable; which one the user sees depends on isEnglish.
            ImageBindingAdapter.setImageDrawable(this.mboundView11, viewModelIsUsVoiceImageGet);
            ImageBindingAdapter.setImageDrawable(this.mboundView3, viewModelIsUsVoiceImageGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            ImageBindingAdapter.setAnimating(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelIsUsVoiceAnimaBoolean0);
            ImageBindingAdapter.setAnimating(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsUsVoiceAnimaBoolean0);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The group and mboundView3 take opposite values, so exactly one of them is visible
            // for a given isEnglish.
            GroupBindingAdapter.setGroupVisible(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnglish);
            ViewBindingAdapters.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnglishBoolean0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // With isWord false (or null), all four phonetic views are hidden together.
            ViewBindingAdapters.setVisible(this.ukLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWordBoolean0);
            ViewBindingAdapters.setVisible(this.ukPhoneticText, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWordBoolean0);
            ViewBindingAdapters.setVisible(this.usLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWordBoolean0);
            ViewBindingAdapters.setVisible(this.usPhoneticTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWordBoolean0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ukPhoneticText, viewModelUkPhoneticJava);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usPhoneticTextView, viewModelUsPhoneticJava);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordTextView, viewModelWordJava);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Connects the item RecyclerView to the model's list, with itemBinding choosing each
            // item's layout.
            BindingRecyclerViewAdapters.setAdapter(this.itemRecyclerView, viewModelItemBindingJava, viewModelItemList, null, null, null, null);
        }
        // Runs the toolbar binding's pending work in the same pass, after this binding's own views
        // are set.
        executeBindingsOn(toolbarLayout);
    }
}
