/*
 * Keeps the translate screen's views in step with a TranslateViewModel. Each observable field the
 * view model exposes is watched under a local field id from 0 to 12, and a change to one sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock. For each bit that is set, it re-reads only that field and pushes the value into its view:
 * text, visibility, drawables, animation, the explanation list adapter or click commands. Bit
 * 0x2000 marks a new view model and 0x4000 a full invalidate; both are in every block's mask, so
 * either refreshes everything. Four inverse listeners copy edits in the language and text views
 * back into the view model's fields.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;

import edittextadapter.EditTextBindingAdapter;

import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.fragment.translate.TranslateViewModel;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;

import imageadapter.ImageBindingAdapter;

import app.ui.translate.TranslateItemViewModel;

import viewadapter.ViewBindingAdapters;

public class FragmentTranslateBindingImpl extends FragmentTranslateBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are located by resource id instead of by a binding tag, each paired with its slot
     * in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 16 are filled only through this id lookup. Unlike the tagged views, the
        // constructor does not clear their tags.
        sViewsWithIds.put(R.id.dividerLine, 13);
        sViewsWithIds.put(R.id.fromTextVoiceAreaLayout, 14);
        sViewsWithIds.put(R.id.toTextVoiceAreaLayout, 15);
        sViewsWithIds.put(R.id.translate_result_divider, 16);
    }

    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; it is kept here because the
     * base class constructor does not receive it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Two-way link for the fromLanguage view: the text watcher installed in the 0x4000 block of
     * executeBindings calls this on every text change. The current text is stored into
     * viewModel.fromLanguage, which reaches onFromLanguageChanged and marks bit 0x2 dirty. When
     * there is no view model or the field is null, the edit is simply not stored.
     */
    public InverseBindingListener fromLanguageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fromLanguage.get()
            //         is viewModel.fromLanguage.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fromLanguage);
            // localize variables for thread safety
            // viewModel
            TranslateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fromLanguage
            androidx.databinding.ObservableField<java.lang.String> viewModelFromLanguage = null;
            // viewModel.fromLanguage != null
            boolean viewModelFromLanguageJavaLangObjectNull = false;

            // mViewModel is null until setViewModel is called with a value, or after it is called
            // with null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFromLanguage = viewModel.fromLanguage;

                viewModelFromLanguageJavaLangObjectNull = (viewModelFromLanguage) != (null);
                if (viewModelFromLanguageJavaLangObjectNull) {




                    viewModelFromLanguage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for fromLanguage, but from the translateStr EditText into
     * viewModel.translateStr, which marks bit 0x80.
     */
    public InverseBindingListener translateStrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.translateStr.get()
            //         is viewModel.translateStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(translateStr);
            // localize variables for thread safety
            // viewModel
            TranslateViewModel viewModel = mViewModel;
            // viewModel.translateStr
            androidx.databinding.ObservableField<java.lang.String> viewModelTranslateStr = null;
            // viewModel.translateStr != null
            boolean viewModelTranslateStrJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull_1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull_1) {




                viewModelTranslateStr = viewModel.translateStr;

                viewModelTranslateStrJavaLangObjectNull = (viewModelTranslateStr) != (null);
                if (viewModelTranslateStrJavaLangObjectNull) {




                    viewModelTranslateStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text from the translateResult view into viewModel.translateResult; storing it marks
     * bit 0x4 through onTranslateResultChanged.
     */
    public InverseBindingListener translateResultandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.translateResult.get()
            //         is viewModel.translateResult.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(translateResult);
            // localize variables for thread safety
            // viewModel.translateResult
            androidx.databinding.ObservableField<java.lang.String> viewModelTranslateResult = null;
            // viewModel
            TranslateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.translateResult != null
            boolean viewModelTranslateResultJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTranslateResult = viewModel.translateResult;

                viewModelTranslateResultJavaLangObjectNull = (viewModelTranslateResult) != (null);
                if (viewModelTranslateResultJavaLangObjectNull) {




                    viewModelTranslateResult.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text from the toLanguage view into viewModel.toLanguage; storing it marks bit 0x8
     * through onToLanguageChanged.
     */
    public InverseBindingListener toLanguageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toLanguage.get()
            //         is viewModel.toLanguage.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(toLanguage);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.toLanguage != null
            boolean viewModelToLanguageJavaLangObjectNull = false;
            // viewModel
            TranslateViewModel viewModel = mViewModel;
            // viewModel.toLanguage
            androidx.databinding.ObservableField<java.lang.String> viewModelToLanguage = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToLanguage = viewModel.toLanguage;

                viewModelToLanguageJavaLangObjectNull = (viewModelToLanguage) != (null);
                if (viewModelToLanguageJavaLangObjectNull) {




                    viewModelToLanguage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 through 0x1000 stand for the 13 observed fields, with local id n at bit
     * 1<<n, 0x2000 for a new view model and 0x4000 for invalidateAll. The start value of -1 has
     * every bit set, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces it with 0x4000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the view tree into a 17-slot array. Tagged views
     * fill slots 0 to 12, and the sViewsWithIds entries fill 13 to 16.
     */
    public FragmentTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching the onFieldChange cases 0 to 12.
        // The casts must follow the base class constructor's parameter order, so each slot lands
        // in the right view field.
        super(bindingComponent, root, 13
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Tags that located the views during mapping are cleared so they do not stay on the views.
        this.Recycleview.setTag(null);
        this.changefromlanguage.setTag(null);
        this.changetolanguage.setTag(null);
        this.copyTranslateResult.setTag(null);
        this.fromTextVoice.setTag(null);
        this.fromTextVoiceFlag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fromLanguage.setTag(null);
        this.recognitionTextImage.setTag(null);
        this.translateStr.setTag(null);
        this.translateResult.setTag(null);
        this.toLanguage.setTag(null);
        this.toTextVoice.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Sets bit 0x4000, so the first executeBindings runs the one-time setup and binds every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits can be dropped because 0x4000 is in
                // every block's mask and already forces every block to run.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some view has not yet received its latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than the view model's, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 5 is the id of the "viewModel" variable
        if (5 == variableId) {
            setViewModel((en.ai.spokenenglishtalk.ui.fragment.translate.TranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 reruns every block, and each updateRegistration there moves its listener from the
     * old view model's field to the new one. With a null view model every read is null: texts are
     * set to null, the Boolean visibilities unbox to false and the adapter gets a null list.
     */
    public void setViewModel(@Nullable en.ai.spokenenglishtalk.ui.fragment.translate.TranslateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the viewModel variable (id 5) changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings; each case casts the
     * object to the type registered under that id. Returning true makes the base class schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsFromVoiceImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onFromLanguageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTranslateResultChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onToLanguageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIsVisibleResultChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onIsFromVoiceAnimaChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onIsToVoiceAnimaChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onTranslateStrChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onIsVisibleToArrowChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onExplainListChanged((androidx.databinding.ObservableList<TranslateItemViewModel>) object, fieldId);
            case 10 :
                return onIsVisibleFromStrChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onIsVisibleFromArrowChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onIsToVoiceImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification an ObservableField sends when set, so only that
     * marks the bit; other ids return false and cause no rebind. The handlers below follow the
     * same pattern, each with its own bit.
     */
    public final boolean onIsFromVoiceImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFromLanguageChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTranslateResultChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToLanguageChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsVisibleResultChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsFromVoiceAnimaChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsToVoiceAnimaChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTranslateStrChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsVisibleToArrowChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the explanation list arrives here with fieldId 0 and sets bit 0x200. That makes
     * executeBindings pass the list to setAdapter again.
     */
    public final boolean onExplainListChanged(androidx.databinding.ObservableList<TranslateItemViewModel> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsVisibleFromStrChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsVisibleFromArrowChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsToVoiceImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets a fresh bit and schedules another pass, instead of being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsFromVoiceImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromLanguage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTranslateResult = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToLanguage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleResult = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFromVoiceAnima = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsToVoiceAnima = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTranslateStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleToArrow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleFromStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleFromArrow = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsToVoiceImage = null;
        BindingCommand<Void> viewModelExchangeLanguageClick = null;
        BindingCommand<Void> viewModelFromLanguageVoiceClick = null;
        BindingCommand<Void> viewModelToLanguageVoiceClick = null;
        BindingCommand<Void> viewModelFromLanguageClick = null;
        BindingCommand<Void> viewModelToLanguageClick = null;
        BindingCommand<String> viewModelInputTextChangedListener = null;
        java.lang.String viewModelFromLanguageGet = null;
        android.graphics.drawable.Drawable viewModelIsFromVoiceImageGet = null;
        java.lang.String viewModelTranslateResultGet = null;
        java.lang.Boolean viewModelIsVisibleResultGet = null;
        java.lang.Boolean viewModelIsVisibleFromStrGet = null;
        java.lang.Boolean viewModelIsFromVoiceAnimaGet = null;
        boolean viewModelIsFromVoiceAnimaGetJavaLangObjectBooleanFalse = false;
        java.lang.Boolean viewModelIsToVoiceAnimaGet = null;
        boolean viewModelIsVisibleToArrowGetJavaLangObjectBooleanFalse = false;
        java.lang.Boolean viewModelIsVisibleFromArrowGet = null;
        ItemBinding viewModelItemExplainBinding = null;
        androidx.databinding.ObservableList viewModelExplainList = null;
        java.lang.Boolean viewModelIsVisibleToArrowGet = null;
        boolean viewModelIsVisibleFromStrGetJavaLangObjectBooleanFalse = false;
        java.lang.String viewModelTranslateStrGet = null;
        boolean viewModelIsVisibleResultGetJavaLangObjectBooleanFalse = false;
        java.lang.String viewModelToLanguageGet = null;
        boolean viewModelIsToVoiceAnimaGetJavaLangObjectBooleanFalse = false;
        android.graphics.drawable.Drawable viewModelIsToVoiceImageGet = null;
        boolean viewModelIsVisibleFromArrowGetJavaLangObjectBooleanFalse = false;
        // Reading mViewModel once keeps a concurrent setViewModel from mixing two view models
        // within one pass.
        en.ai.spokenenglishtalk.ui.fragment.translate.TranslateViewModel viewModel = mViewModel;


        // 0x7fff covers all 15 bits. This first phase only reads values; the views are updated
        // further down under the same masks.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: isFromVoiceImage.set(d) sets 0x1. Then 0x1 & 0x6001 is nonzero, so this
            // block re-reads the drawable. Blocks such as 0x6002 give zero and leave their locals
            // null, but the matching view updates are skipped by the same masks.
            if (((dirtyFlags & 0x6001L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isFromVoiceImage
                            viewModelIsFromVoiceImage = viewModel.isFromVoiceImage;
                        }
                        // Attaches the listener for id 0 to the current field, or detaches it when
                        // null, so a later set() lands in onIsFromVoiceImageChanged.
                        updateRegistration(0, viewModelIsFromVoiceImage);

                        if (viewModelIsFromVoiceImage != null) {
                            viewModelIsFromVoiceImageGet = viewModelIsFromVoiceImage.get();
                        }
            }
            if (((dirtyFlags & 0x6002L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.fromLanguage
                            viewModelFromLanguage = viewModel.fromLanguage;
                        }
                        updateRegistration(1, viewModelFromLanguage);

                        if (viewModelFromLanguage != null) {
                            viewModelFromLanguageGet = viewModelFromLanguage.get();
                        }
            }
            if (((dirtyFlags & 0x6004L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.translateResult
                            viewModelTranslateResult = viewModel.translateResult;
                        }
                        updateRegistration(2, viewModelTranslateResult);

                        if (viewModelTranslateResult != null) {
                            viewModelTranslateResultGet = viewModelTranslateResult.get();
                        }
            }
            if (((dirtyFlags & 0x6008L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.toLanguage
                            viewModelToLanguage = viewModel.toLanguage;
                        }
                        updateRegistration(3, viewModelToLanguage);

                        if (viewModelToLanguage != null) {
                            viewModelToLanguageGet = viewModelToLanguage.get();
                        }
            }
            // The commands are read as plain fields with no registration, so they are picked up
            // only on a new view model or invalidateAll.
            if (((dirtyFlags & 0x6000L) != 0)) {
                        if (viewModel != null) {
                            // read the click and text-change commands
                            viewModelToLanguageClick = viewModel.toLanguageClick;
                            viewModelFromLanguageClick = viewModel.fromLanguageClick;
                            viewModelToLanguageVoiceClick = viewModel.toLanguageVoiceClick;
                            viewModelFromLanguageVoiceClick = viewModel.fromLanguageVoiceClick;
                            viewModelInputTextChangedListener = viewModel.inputTextChangedListener;
                            viewModelExchangeLanguageClick = viewModel.exchangeLanguageClick;
                        }
            }
            if (((dirtyFlags & 0x6010L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isVisibleResult
                            viewModelIsVisibleResult = viewModel.isVisibleResult;
                        }
                        updateRegistration(4, viewModelIsVisibleResult);

                        if (viewModelIsVisibleResult != null) {
                            viewModelIsVisibleResultGet = viewModelIsVisibleResult.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing view model,
                        // field or value hides the view.
                        viewModelIsVisibleResultGetJavaLangObjectBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleResultGet);
            }
            if (((dirtyFlags & 0x6020L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isFromVoiceAnima
                            viewModelIsFromVoiceAnima = viewModel.isFromVoiceAnima;
                        }
                        updateRegistration(5, viewModelIsFromVoiceAnima);

                        if (viewModelIsFromVoiceAnima != null) {
                            viewModelIsFromVoiceAnimaGet = viewModelIsFromVoiceAnima.get();
                        }
                        viewModelIsFromVoiceAnimaGetJavaLangObjectBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromVoiceAnimaGet);
            }
            if (((dirtyFlags & 0x6040L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isToVoiceAnima
                            viewModelIsToVoiceAnima = viewModel.isToVoiceAnima;
                        }
                        updateRegistration(6, viewModelIsToVoiceAnima);

                        if (viewModelIsToVoiceAnima != null) {
                            viewModelIsToVoiceAnimaGet = viewModelIsToVoiceAnima.get();
                        }
                        viewModelIsToVoiceAnimaGetJavaLangObjectBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToVoiceAnimaGet);
            }
            if (((dirtyFlags & 0x6080L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.translateStr
                            viewModelTranslateStr = viewModel.translateStr;
                        }
                        updateRegistration(7, viewModelTranslateStr);

                        if (viewModelTranslateStr != null) {
                            viewModelTranslateStrGet = viewModelTranslateStr.get();
                        }
            }
            if (((dirtyFlags & 0x6100L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isVisibleToArrow
                            viewModelIsVisibleToArrow = viewModel.isVisibleToArrow;
                        }
                        updateRegistration(8, viewModelIsVisibleToArrow);

                        if (viewModelIsVisibleToArrow != null) {
                            viewModelIsVisibleToArrowGet = viewModelIsVisibleToArrow.get();
                        }
                        viewModelIsVisibleToArrowGetJavaLangObjectBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleToArrowGet);
            }
            // The list and its item binding are read together, but only the list is registered
            // under id 9. Replacing itemExplainBinding alone is therefore not seen until bit
            // 0x2000 or 0x4000.
            if (((dirtyFlags & 0x6200L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.observableExplainList
                            viewModelExplainList = viewModel.observableExplainList;
                            // read viewModel.itemExplainBinding
                            viewModelItemExplainBinding = viewModel.itemExplainBinding;
                        }
                        updateRegistration(9, viewModelExplainList);
            }
            if (((dirtyFlags & 0x6400L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isVisibleFromStr
                            viewModelIsVisibleFromStr = viewModel.isVisibleFromStr;
                        }
                        updateRegistration(10, viewModelIsVisibleFromStr);

                        if (viewModelIsVisibleFromStr != null) {
                            viewModelIsVisibleFromStrGet = viewModelIsVisibleFromStr.get();
                        }
                        viewModelIsVisibleFromStrGetJavaLangObjectBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleFromStrGet);
            }
            if (((dirtyFlags & 0x6800L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isVisibleFromArrow
                            viewModelIsVisibleFromArrow = viewModel.isVisibleFromArrow;
                        }
                        updateRegistration(11, viewModelIsVisibleFromArrow);

                        if (viewModelIsVisibleFromArrow != null) {
                            viewModelIsVisibleFromArrowGet = viewModelIsVisibleFromArrow.get();
                        }
                        viewModelIsVisibleFromArrowGetJavaLangObjectBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleFromArrowGet);
            }
            // 0x7000 is 0x4000 | 0x2000 | 0x1000, where 0x1000 is the bit for local id 12,
            // isToVoiceImage.
            if (((dirtyFlags & 0x7000L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isToVoiceImage
                            viewModelIsToVoiceImage = viewModel.isToVoiceImage;
                        }
                        updateRegistration(12, viewModelIsToVoiceImage);

                        if (viewModelIsToVoiceImage != null) {
                            viewModelIsToVoiceImageGet = viewModelIsToVoiceImage.get();
                        }
            }
        }
        // One-time setup that runs only on invalidateAll, not on a new view model. It sets a null
        // item animator and a linear layout manager, and installs the text watchers that call the
        // four inverse listeners. Without this block, user edits would never reach the view model.
        if ((dirtyFlags & 0x4000L) != 0) {
                ViewAdapter.bindItemAnimator(this.Recycleview, null);
                ViewAdapter.bindLayoutManager(this.Recycleview, LayoutManagers.createLinear());
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fromLanguage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)fromLanguageandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.translateStr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)translateStrandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.translateResult, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)translateResultandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toLanguage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)toLanguageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                // Passes the current list and item binding to the adapter; with no view model both
                // are null.
                BindingRecyclerViewAdapters.setAdapter(this.Recycleview, viewModelItemExplainBinding, viewModelExplainList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                // Shows or hides each arrow view from its own unboxed flag, so an arrow whose
                // field is null stays hidden.
                ViewBindingAdapters.setVisible(this.changefromlanguage, viewModelIsVisibleFromArrowGetJavaLangObjectBooleanFalse);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                ViewBindingAdapters.setVisible(this.changetolanguage, viewModelIsVisibleToArrowGetJavaLangObjectBooleanFalse);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
                // Wires each of the six commands to its view. translateStr also gets
                // inputTextChangedListener as a text-change command, alongside the watcher
                // installed in the 0x4000 block.
                ViewBindingAdapters.onClickCommand(this.copyTranslateResult, viewModelExchangeLanguageClick, false, null);
                ViewBindingAdapters.onClickCommand(this.fromTextVoice, viewModelFromLanguageVoiceClick, false, null);
                ViewBindingAdapters.onClickCommand(this.fromTextVoiceFlag, viewModelToLanguageVoiceClick, false, null);
                ViewBindingAdapters.onClickCommand(this.recognitionTextImage, viewModelFromLanguageClick, false, null);
                EditTextBindingAdapter.addTextChangedCommand(this.translateStr, viewModelInputTextChangedListener);
                ViewBindingAdapters.onClickCommand(this.toTextVoice, viewModelToLanguageClick, false, null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                // fromTextVoice takes three bindings, visibility, drawable and animation, each
                // under its own bit, so a change to one does not reapply the others.
                ViewBindingAdapters.setVisible(this.fromTextVoice, viewModelIsVisibleFromStrGetJavaLangObjectBooleanFalse);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                ImageBindingAdapter.setImageDrawable(this.fromTextVoice, viewModelIsFromVoiceImageGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                ImageBindingAdapter.setAnimating(this.fromTextVoice, viewModelIsFromVoiceAnimaGetJavaLangObjectBooleanFalse);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                ViewBindingAdapters.setVisible(this.fromTextVoiceFlag, viewModelIsVisibleResultGetJavaLangObjectBooleanFalse);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
                ImageBindingAdapter.setImageDrawable(this.fromTextVoiceFlag, viewModelIsToVoiceImageGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                ImageBindingAdapter.setAnimating(this.fromTextVoiceFlag, viewModelIsToVoiceAnimaGetJavaLangObjectBooleanFalse);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                // The four text views are updated last, each from its own field value; a null
                // value is passed straight to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromLanguage, viewModelFromLanguageGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateStr, viewModelTranslateStrGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateResult, viewModelTranslateResultGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, viewModelToLanguageGet);
        }
    }
}
