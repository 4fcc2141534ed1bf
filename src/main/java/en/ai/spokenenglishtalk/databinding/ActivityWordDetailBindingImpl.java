/*
 * Binds a word-detail screen to a WordDetailViewModel and to an included toolbar binding. The
 * constructor locates 18 views, clears their tags and schedules a full bind. When a registered
 * observable field of the view model changes, onFieldChange sets that field's dirty bit.
 * executeBindings takes and clears the bits under the lock, re-reads only the flagged fields and
 * pushes their values into text, image, click, list and visibility adapters. The toolbar binding
 * is given the same lifecycle owner, invalidation and its own view model, and its pending bindings
 * run at the end of every pass.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import en.ai.libcoremodel.view.word_select.GetWordTextView;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;

import command.BindingCommand;
import explaindetail.ExplainDetailViewModel;
import imageadapter.ImageBindingAdapter;
import app.binding.GroupBindingAdapter;
import wordtextadapter.GetWordTextBindingAdapter;
import viewadapter.ViewBindingAdapters;

/**
 * Receives the views that the superclass exposes (recyclerView, the phonetic layouts and texts,
 * the toolbar binding and others) through the super constructor; this class adds the remaining
 * views, the dirty-bit state and the binding logic.
 */
public class ActivityWordDetailBindingImpl extends ActivityWordDetailBinding  {

    /**
     * Built once in the static block and passed to mapBindings by every instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no expressions to their slot in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count and matches the count given to mapBindings: slots 0-14 are
        // bound views, 15 is the toolbar include, and 16 and 17 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The toolbar_layout include under the root view (slot 0) is placed in slot 15, which the
        // constructor casts to ToolbarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {15},
            new int[] {R.layout.toolbar_layout});
        // divide and divide1 carry no expressions, so they are located by id into slots 16 and 17;
        // the constructor passes them to the superclass as TextViews and does not clear their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divide, 16);
        sViewsWithIds.put(R.id.divide1, 17);
    }
    /**
     * Slot 0; only its tag is cleared and no value is bound to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 10; receives the collect drawable and the collect click command.
     */
    @NonNull
    public final android.widget.ImageView collectImage;
    /**
     * Slot 14; gets the example sentence, the word-tap command and the cancel-select flag.
     */
    @NonNull
    public final GetWordTextView exampleTextView;
    /**
     * Slot 2; driven by the US drawable, the US animation flag and the US click command, and its
     * enabled state is the inverse of isEnglish.
     */
    @NonNull
    public final android.widget.ImageView usVoiceImage;
    /**
     * Slot 3; its visibility follows isEnglish directly.
     */
    @NonNull
    public final Group englishGroup;
    /**
     * Slot 9; takes the same drawable and animation flag as usVoiceImage but has no click command
     * or enabled state.
     */
    @NonNull
    public final android.widget.ImageView usVoiceImageAlt;
    // one bit per observed field; 0x2000 marks the view model, 0x4000 a full rebind
    public  long dirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an 18-slot array from sIncludes and sViewsWithIds,
     * which the second constructor then unpacks.
     */
    public ActivityWordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityWordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable registration slots (0-12), matching the cases in
        // onFieldChange; the array slots cast here become the superclass's view fields.
        super(bindingComponent, root, 13
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (ToolbarLayoutBinding) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.ukPhoneticLayout.setTag(null);
        this.usPhoneticLayout.setTag(null);
        this.explainText.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.ukVoiceImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collectImage = (android.widget.ImageView) bindings[10];
        this.collectImage.setTag(null);
        this.exampleTextView = (GetWordTextView) bindings[14];
        this.exampleTextView.setTag(null);
        this.usVoiceImage = (android.widget.ImageView) bindings[2];
        this.usVoiceImage.setTag(null);
        this.englishGroup = (Group) bindings[3];
        this.englishGroup.setTag(null);
        this.usVoiceImageAlt = (android.widget.ImageView) bindings[9];
        this.usVoiceImageAlt.setTag(null);
        this.nextExampleView.setTag(null);
        this.ukPhoneticText.setTag(null);
        this.usPhoneticText.setTag(null);
        this.wordText.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // Sets the full-rebind bit for the first pass; it comes after every field is assigned
        // because executeBindings uses them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.activity.word_book.detail.WordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, in which case every read in executeBindings falls back to null or false.
     * Every field mask includes 0x2000, so all reads rerun; notifyPropertyChanged(5) tells
     * observers of this binding that the variable changed, and requestRebind schedules the pass.
     */
    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.activity.word_book.detail.WordDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUsVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUkVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUsPhonetic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCancelWordSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEnglish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUkPhonetic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Slot 6 sets 0x40, which the outer 0x7fbf mask excludes and no apply step tests, so
            // on its own it only keeps hasPendingBindings true until the next pass clears it.
            case 6 :
                return onChangeToolbarBinding((ToolbarLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsUsVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelIsUkVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelObservableExplainList((androidx.databinding.ObservableList<ExplainDetailViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelWordBean((androidx.databinding.ObservableField<en.ai.libcoremodel.entity.WordBean>) object, fieldId);
            case 11 :
                return onChangeViewModelCollectImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onChangeViewModelExampleSentence((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) counts; any other field id returns false and leaves the
     * flags alone. Bit 0x1 reruns the isUsVoiceAnima read and the animation flag on both US
     * images.
     */
    public final boolean onChangeViewModelIsUsVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUsVoiceAnima, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: isUkVoiceAnima, which drives the animation flag on ukVoiceImage.
     */
    public final boolean onChangeViewModelIsUkVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUkVoiceAnima, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4: the text of usPhoneticText.
     */
    public final boolean onChangeViewModelUsPhonetic(androidx.databinding.ObservableField<java.lang.String> ViewModelUsPhonetic, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: the cancel-select flag on exampleTextView.
     */
    public final boolean onChangeViewModelIsCancelWordSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCancelWordSelect, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: isEnglish, which sets both the group's visibility and usVoiceImage's inverse
     * enabled state.
     */
    public final boolean onChangeViewModelIsEnglish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnglish, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20: the text of ukPhoneticText.
     */
    public final boolean onChangeViewModelUkPhonetic(androidx.databinding.ObservableField<java.lang.String> ViewModelUkPhonetic, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(ToolbarLayoutBinding ToolbarBinding, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80: the US drawable, applied to both US images.
     */
    public final boolean onChangeViewModelIsUsVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsUsVoiceImage, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100: the drawable on ukVoiceImage.
     */
    public final boolean onChangeViewModelIsUkVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsUkVoiceImage, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200: the explain list; it also reapplies the RecyclerView adapter with the current
     * item binding.
     */
    public final boolean onChangeViewModelObservableExplainList(androidx.databinding.ObservableList<ExplainDetailViewModel> ViewModelObservableExplainList, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400: the word bean, which fills both wordText and explainText.
     */
    public final boolean onChangeViewModelWordBean(androidx.databinding.ObservableField<en.ai.libcoremodel.entity.WordBean> ViewModelWordBean, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800: the collect drawable.
     */
    public final boolean onChangeViewModelCollectImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCollectImage, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000: the example sentence on exampleTextView.
     */
    public final boolean onChangeViewModelExampleSentence(androidx.databinding.ObservableField<java.lang.String> ViewModelExampleSentence, int fieldId) {
        if (fieldId == en.ai.spokenenglishtalk.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null or false; when viewModel is null, these defaults are what
        // reach the views, giving null texts and drawables and false flags.
        java.lang.String viewModelUsPhoneticGet = null;
        en.ai.spokenenglishtalk.ui.activity.word_book.detail.WordDetailViewModel viewModel = this.viewModel;
        Drawable viewModelIsUkVoiceImageGet = null;
        java.lang.Boolean viewModelIsEnglishGet = null;
        BindingCommand<Void> usPhoneticVoiceClickViewModel = null;
        Drawable viewModelIsUsVoiceImageGet = null;
        boolean viewModelIsEnglishGetBoolean = false;
        java.lang.String viewModelWordBeanGetWord = null;
        java.lang.Boolean viewModelIsUsVoiceAnimaGet = null;
        java.lang.String viewModelExampleSentenceGet = null;
        java.lang.Boolean viewModelIsCancelWordSelectGet = null;
        boolean viewModelIsCancelWordSelectGetBoolean = false;
        BindingCommand nextExampleClickViewModel = null;
        androidx.databinding.ObservableList viewModelObservableExplainList = null;
        java.lang.Boolean viewModelIsUkVoiceAnimaGet = null;
        ItemBinding itemExplainBindingViewModel = null;
        BindingCommand<Void> ukPhoneticVoiceClickViewModel = null;
        androidx.databinding.ObservableField<en.ai.libcoremodel.entity.WordBean> viewModelWordBean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsPhonetic = null;
        boolean viewModelIsEnglishGetBoolean1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCancelWordSelect = null;
        en.ai.libcoremodel.entity.WordBean viewModelWordBeanGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnglish = null;
        BindingCommand<Void> collectClickViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUkPhonetic = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUsVoiceAnima = null;
        en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel toolbarViewModel = null;
        androidx.databinding.ObservableField<Drawable> viewModelIsUsVoiceImage = null;
        androidx.databinding.ObservableField<Drawable> viewModelCollectImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUkVoiceAnima = null;
        androidx.databinding.ObservableField<Drawable> viewModelIsUkVoiceImage = null;
        Drawable viewModelCollectImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExampleSentence = null;
        BindingCommand<String> onDynamicTextWordCommandViewModel = null;
        java.lang.String viewModelUkPhoneticGet = null;
        boolean viewModelIsUsVoiceAnimaGetBoolean = false;
        java.lang.String viewModelWordBeanGetExplain = null;
        boolean viewModelIsUkVoiceAnimaGetBoolean = false;

        // 0x7fbf covers every bit except 0x40, so a toolbar-only change skips all reads; the apply
        // steps below are still tested one by one.
        if ((dirtyFlags & 0x7fbfL) != 0) {


            // Example: if only isUsVoiceAnima changed, the flags are 0x1; 0x1 & 0x6001 is nonzero,
            // so this block runs, while 0x1 & 0x6002 is zero and the UK block is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUsVoiceAnima
                        viewModelIsUsVoiceAnima = viewModel.isUsVoiceAnima;
                    }
                    // Re-registers slot 0 against the current field object, so a replaced
                    // ObservableField stops reporting and the new one takes over; with null the
                    // slot is unregistered.
                    updateRegistration(0, viewModelIsUsVoiceAnima);


                    // safeUnbox afterwards turns a missing field or a null value into false.
                    if (viewModelIsUsVoiceAnima != null) {
                        // read viewModel.isUsVoiceAnima.get()
                        viewModelIsUsVoiceAnimaGet = viewModelIsUsVoiceAnima.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUsVoiceAnima.get())
                    viewModelIsUsVoiceAnimaGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUsVoiceAnimaGet);
            }
            // Commands and the toolbar view model are plain fields with no registration, so they
            // are re-read only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usPhoneticVoiceClick
                        usPhoneticVoiceClickViewModel = viewModel.usPhoneticVoiceClick;
                        // read viewModel.toolbarViewModel
                        toolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.ukPhoneticVoiceClick
                        ukPhoneticVoiceClickViewModel = viewModel.ukPhoneticVoiceClick;
                        // read viewModel.collectClick
                        collectClickViewModel = viewModel.collectClick;
                        // read viewModel.nextExampleClick
                        nextExampleClickViewModel = viewModel.nextExampleClick;
                        // read viewModel.onDynamicTextWordCommand
                        onDynamicTextWordCommandViewModel = viewModel.onDynamicTextWordCommand;
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUkVoiceAnima
                        viewModelIsUkVoiceAnima = viewModel.isUkVoiceAnima;
                    }
                    updateRegistration(1, viewModelIsUkVoiceAnima);


                    if (viewModelIsUkVoiceAnima != null) {
                        // read viewModel.isUkVoiceAnima.get()
                        viewModelIsUkVoiceAnimaGet = viewModelIsUkVoiceAnima.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUkVoiceAnima.get())
                    viewModelIsUkVoiceAnimaGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUkVoiceAnimaGet);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usPhonetic
                        viewModelUsPhonetic = viewModel.usPhonetic;
                    }
                    updateRegistration(2, viewModelUsPhonetic);


                    if (viewModelUsPhonetic != null) {
                        // read viewModel.usPhonetic.get()
                        viewModelUsPhoneticGet = viewModelUsPhonetic.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCancelWordSelect
                        viewModelIsCancelWordSelect = viewModel.isCancelWordSelect;
                    }
                    updateRegistration(3, viewModelIsCancelWordSelect);


                    if (viewModelIsCancelWordSelect != null) {
                        // read viewModel.isCancelWordSelect.get()
                        viewModelIsCancelWordSelectGet = viewModelIsCancelWordSelect.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCancelWordSelect.get())
                    viewModelIsCancelWordSelectGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCancelWordSelectGet);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnglish
                        viewModelIsEnglish = viewModel.isEnglish;
                    }
                    updateRegistration(4, viewModelIsEnglish);


                    // Both the value and its negation are kept. Example: if get() returns null,
                    // safeUnbox gives false, so viewModelIsEnglishGetBoolean1 is false and
                    // viewModelIsEnglishGetBoolean is true.
                    if (viewModelIsEnglish != null) {
                        // read viewModel.isEnglish.get()
                        viewModelIsEnglishGet = viewModelIsEnglish.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnglish.get())
                    viewModelIsEnglishGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnglishGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnglish.get())
                    viewModelIsEnglishGetBoolean = !viewModelIsEnglishGetBoolean1;
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ukPhonetic
                        viewModelUkPhonetic = viewModel.ukPhonetic;
                    }
                    updateRegistration(5, viewModelUkPhonetic);


                    if (viewModelUkPhonetic != null) {
                        // read viewModel.ukPhonetic.get()
                        viewModelUkPhoneticGet = viewModelUkPhonetic.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUsVoiceImage
                        viewModelIsUsVoiceImage = viewModel.isUsVoiceImage;
                    }
                    updateRegistration(7, viewModelIsUsVoiceImage);


                    if (viewModelIsUsVoiceImage != null) {
                        // read viewModel.isUsVoiceImage.get()
                        viewModelIsUsVoiceImageGet = viewModelIsUsVoiceImage.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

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
            // Only the list is registered (slot 9); itemExplainBinding is not observed and is
            // re-read only together with it.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableExplainList
                        viewModelObservableExplainList = viewModel.observableExplainList;
                        // read viewModel.itemExplainBinding
                        itemExplainBindingViewModel = viewModel.itemExplainBinding;
                    }
                    updateRegistration(9, viewModelObservableExplainList);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordBean
                        viewModelWordBean = viewModel.wordBean;
                    }
                    updateRegistration(10, viewModelWordBean);


                    if (viewModelWordBean != null) {
                        // read viewModel.wordBean.get()
                        viewModelWordBeanGet = viewModelWordBean.get();
                    }


                    // When the bean is null, the word and explain values stay null and both text
                    // views receive null.
                    if (viewModelWordBeanGet != null) {
                        // read viewModel.wordBean.get().getWord()
                        viewModelWordBeanGetWord = viewModelWordBeanGet.getWord();
                        // read viewModel.wordBean.get().getExplain()
                        viewModelWordBeanGetExplain = viewModelWordBeanGet.getExplain();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectImage
                        viewModelCollectImage = viewModel.collectImage;
                    }
                    updateRegistration(11, viewModelCollectImage);


                    if (viewModelCollectImage != null) {
                        // read viewModel.collectImage.get()
                        viewModelCollectImageGet = viewModelCollectImage.get();
                    }
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exampleSentence
                        viewModelExampleSentence = viewModel.exampleSentence;
                    }
                    updateRegistration(12, viewModelExampleSentence);


                    if (viewModelExampleSentence != null) {
                        // read viewModel.exampleSentence.get()
                        viewModelExampleSentenceGet = viewModelExampleSentence.get();
                    }
            }
        }
        // Runs only on a full rebind, so the item animator is cleared and a linear layout manager
        // is created once rather than on every change.
        if ((dirtyFlags & 0x4000L) != 0) {

            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createLinear());
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Passes the current item binding and list; the trailing null arguments fill the
            // adapter's remaining parameters.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemExplainBindingViewModel, viewModelObservableExplainList, null, null, null, null);
        }
        // usPhoneticVoiceClick is attached to both usPhoneticLayout and usVoiceImage, so either
        // view fires the same command.
        if ((dirtyFlags & 0x6000L) != 0) {

            ViewBindingAdapters.setOnClickCommand(this.ukPhoneticLayout, ukPhoneticVoiceClickViewModel, false, null);
            ViewBindingAdapters.setOnClickCommand(this.usPhoneticLayout, usPhoneticVoiceClickViewModel, false, null);
            // Gives the toolbar binding its own view model; that binding's pending bindings run
            // through executeBindingsOn at the end of this method.
            this.toolbarBinding.setViewModel(toolbarViewModel);
            ViewBindingAdapters.setOnClickCommand(this.collectImage, collectClickViewModel, false, null);
            GetWordTextBindingAdapter.setTextWordCommand(this.exampleTextView, onDynamicTextWordCommandViewModel);
            ViewBindingAdapters.setOnClickCommand(this.usVoiceImage, usPhoneticVoiceClickViewModel, false, null);
            ViewBindingAdapters.setOnClickCommand(this.nextExampleView, nextExampleClickViewModel, false, null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, viewModelWordBeanGetExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, viewModelWordBeanGetWord);
        }
        // On a pass that sets both, each voice image gets its drawable before its animation flag.
        if ((dirtyFlags & 0x6100L) != 0) {

            ImageBindingAdapter.setImageSource(this.ukVoiceImage, viewModelIsUkVoiceImageGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            ImageBindingAdapter.setAnimating(this.ukVoiceImage, viewModelIsUkVoiceAnimaGetBoolean);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectImage, viewModelCollectImageGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleTextView, viewModelExampleSentenceGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            GetWordTextBindingAdapter.setCancelWordSelect(this.exampleTextView, viewModelIsCancelWordSelectGetBoolean);
        }
        // Example: if isEnglish is true, usVoiceImage gets setEnabled(false) and englishGroup gets
        // setGroupVisible(true); if it is false or null, both values are reversed.
        if ((dirtyFlags & 0x6010L) != 0) {

            ViewBindingAdapters.setEnabled(this.usVoiceImage, viewModelIsEnglishGetBoolean);
            GroupBindingAdapter.setGroupVisible(this.englishGroup, viewModelIsEnglishGetBoolean1);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            ImageBindingAdapter.setImageSource(this.usVoiceImage, viewModelIsUsVoiceImageGet);
            ImageBindingAdapter.setImageSource(this.usVoiceImageAlt, viewModelIsUsVoiceImageGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            ImageBindingAdapter.setAnimating(this.usVoiceImage, viewModelIsUsVoiceAnimaGetBoolean);
            ImageBindingAdapter.setAnimating(this.usVoiceImageAlt, viewModelIsUsVoiceAnimaGetBoolean);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ukPhoneticText, viewModelUkPhoneticGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usPhoneticText, viewModelUsPhoneticGet);
        }
        // Runs the toolbar binding's own pending bindings on every pass of this method, even when
        // only the toolbar bit or no bit here was set.
        executeBindingsOn(toolbarBinding);
    }
}
