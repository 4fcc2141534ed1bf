/*
 * Binds a word dialog layout to a WordViewModel and refreshes only the views whose source data
 * changed. Each of the view model's eleven observables sits in a registration slot from 0 to 10
 * and owns the dirty bit of the same number, while bit 11 marks a new view model and bit 12 a full
 * rebind. Listeners set bits through onFieldChange, and setters set them directly; executeBindings
 * then takes a snapshot of the mask, rereads only the dirty values and writes them into the views.
 * Every write to the mask happens under the instance lock, so a change that arrives during a pass
 * leaves its bit set for the next pass.
 */
package en.ai.spokenenglishtalk.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.dialog.word.WordViewModel;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.ViewAdapter;
import en.ai.spokenenglishtalk.viewadapter.recyclerview.LayoutManagers;

import explaindialog.ExplainDialogViewModel;
import app.binding.GroupBindingAdapter;
import imageadapter.ImageBindingAdapter;
import command.BindingCommand;
import viewadapter.ViewBindingAdapters;

/**
 * Holds the views that the parent binding does not declare, plus the dirty mask shared by the
 * setters, the change handlers and executeBindings.
 */
public class WordDialogBindingImpl extends WordDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ImageView usVoiceIcon;
    @NonNull
    public final Group englishGroup;
    @NonNull
    public final ImageView speakIcon;

    // Bits 0-10 mark the view model's observables, bit 11 the view model itself, bit 12 a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and collects 15 tagged views into an array indexed by tag
     * number, then hands that array to the main constructor.
     */
    public WordDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public WordDialogBindingImpl(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // The 11 is the number of observable slots, which matches cases 0 to 10 in onFieldChange
        // and the updateRegistration calls. The index of each view in the array must match its tag
        // in the layout, or a cast fails or a view gets the wrong data.
        super(bindingComponent, root, 11
                , (RecyclerView) bindings[14]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                );
        // Binding tags are needed only while mapBindings runs, so each one is cleared once its
        // view is stored.
        this.explainList.setTag(null);
        this.ukPhoneticVoice.setTag(null);
        this.usPhoneticVoice.setTag(null);
        this.closeIcon.setTag(null);
        this.collectIcon.setTag(null);
        this.ukVoiceIcon.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.usVoiceIcon = (ImageView) bindings[12];
        this.usVoiceIcon.setTag(null);
        this.englishGroup = (Group) bindings[13];
        this.englishGroup.setTag(null);
        this.speakIcon = (ImageView) bindings[2];
        this.speakIcon.setTag(null);
        this.ukPhoneticLabel.setTag(null);
        this.ukPhoneticText.setTag(null);
        this.usPhoneticLabel.setTag(null);
        this.usPhoneticText.setTag(null);
        this.wordText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even if no view model is ever
        // set.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 12 rather than adding to it. Every test mask in
     * executeBindings includes 0x1000 (for example, 0x1000 & 0x1801 is not zero), so this one bit
     * reruns every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4096L;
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
        // 5 is the id of the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not set, and a value of the wrong type fails at the cast.
        if (5 == variableId) {
            setViewModel((WordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. In that case every read in the next pass yields null or false: texts and
     * images are cleared, click commands are removed, and the US controls stop animating.
     */
    public void setViewModel(@Nullable WordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 11 without clearing other bits. Every per-value test mask includes 0x800,
            // so a new model rereads all values and moves every listener to the new model's
            // observables.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its viewModel variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsUsVoiceAnimaChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onIsUkVoiceAnimaChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onUsPhoneticChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onIsEnglishChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onIsWordChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onUkPhoneticChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onIsUsVoiceImageChanged((ObservableField<Drawable>) object, fieldId);
            case 7 :
                return onIsUkVoiceImageChanged((ObservableField<Drawable>) object, fieldId);
            case 8 :
                return onExplainListChanged((ObservableList<ExplainDialogViewModel>) object, fieldId);
            case 9 :
                return onWordChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onCollectImageChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

                                    /**
                                     * fieldId 0 means the whole observable changed, and only that
                                     * sets the bit. Bit 0 drives the animation on usVoiceIcon and
                                     * speakIcon.
                                     */
                                    public final boolean onIsUsVoiceAnimaChanged(ObservableField<Boolean> IsUsVoiceAnima, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x1L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

                                    /**
                                     * Bit 1 drives the animation on ukVoiceIcon only.
                                     */
                                    public final boolean onIsUkVoiceAnimaChanged(ObservableField<Boolean> IsUkVoiceAnima, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x2L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

                                    /**
                                     * Bit 2 feeds the text of usPhoneticText.
                                     */
                                    public final boolean onUsPhoneticChanged(ObservableField<String> UsPhonetic, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x4L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

                                    /**
                                     * Bit 3 controls two views at once: englishGroup, and
                                     * speakIcon with the opposite visibility.
                                     */
                                    public final boolean onIsEnglishChanged(ObservableField<Boolean> IsEnglish, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x8L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

                                    /**
                                     * Bit 4 controls the visibility of the two UK and two US
                                     * phonetic labels and texts together.
                                     */
                                    public final boolean onIsWordChanged(ObservableField<Boolean> IsWord, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x10L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

                                    /**
                                     * Bit 5 feeds the text of ukPhoneticText.
                                     */
                                    public final boolean onUkPhoneticChanged(ObservableField<String> UkPhonetic, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x20L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

                                    /**
                                     * Bit 6 sets the image of both usVoiceIcon and speakIcon.
                                     */
                                    public final boolean onIsUsVoiceImageChanged(ObservableField<Drawable> IsUsVoiceImage, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x40L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

                                    /**
                                     * Bit 7 sets the image of ukVoiceIcon.
                                     */
                                    public final boolean onIsUkVoiceImageChanged(ObservableField<Drawable> IsUkVoiceImage, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x80L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

                                    /**
                                     * Bit 8 reruns setAdapter on the explain list.
                                     */
                                    public final boolean onExplainListChanged(ObservableList<ExplainDialogViewModel> ExplainList, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x100L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

                                    /**
                                     * Bit 9 feeds the text of wordText.
                                     */
                                    public final boolean onWordChanged(ObservableField<String> Word, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x200L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

                                    /**
                                     * Bit 10 sets the drawable of collectIcon.
                                     */
                                    public final boolean onCollectImageChanged(ObservableField<Drawable> CollectImage, int fieldId) {
                                        if (fieldId == 0) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x400L;
                                            }
                                            return true;
                                        }
                                            return false;
                                    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock before any view is touched. A change that
        // lands during the pass sets its bit again instead of being wiped out by a clear at the
        // end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> isUsVoiceAnimaViewModel = null;
        boolean isUsVoiceAnimaViewModelGet = false;
        ObservableField<Boolean> isUkVoiceAnimaViewModel = null;
        boolean isUkVoiceAnimaViewModelGet = false;
        WordViewModel viewModel = mViewModel;
        ObservableField<String> usPhoneticViewModel = null;
        String usPhoneticViewModelGet = null;
        boolean viewModelIsEnglishUnbox = false;
        boolean notViewModelIsEnglish = false;
        ObservableField<Boolean> isEnglishViewModel = null;
        Boolean isWordViewModelGet = false;
        BindingCommand<Void> collectClickViewModel = null;
        BindingCommand speckWordClickViewModel = null;
        Boolean isEnglishViewModelGet1 = null;
        ObservableField<Boolean> isWordViewModel = null;
        boolean viewModelIsWordUnbox = false;
        ObservableField<String> ukPhoneticViewModel = null;
        String ukPhoneticViewModelGet = null;
        ObservableField<Drawable> isUsVoiceImageViewModel = null;
        ObservableField<Drawable> isUkVoiceImageViewModel = null;
        ObservableList explainListViewModel = null;
        ItemBinding explainListViewModelItemExplain = null;
        ObservableField<String> wordViewModel = null;
        ObservableField<Drawable> collectImageViewModel = null;
        BindingCommand<Void> closeClickViewModel = null;
        BindingCommand<Void> ukPhoneticVoiceClickViewModel = null;
        BindingCommand<Void> usPhoneticVoiceClickViewModel = null;
        Drawable collectImageViewModelGet = null;
        Drawable isUkVoiceImageViewModelGet = null;
        Drawable isUsVoiceImageViewModelGet = null;
        String wordViewModelGet = null;

        // 0x1fff covers bits 0 to 12, so all reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {

        // Each test mask is the value's own bit plus 0x800 and 0x1000. For example, 0x1801 rereads
        // isUsVoiceAnima when that field fires, when the model is replaced, or on a full rebind.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUsVoiceAnima
                    isUsVoiceAnimaViewModel = viewModel.isUsVoiceAnima;
                }
                // Moves the slot 0 listener to the current observable and drops any listener on
                // the one it held before. When it is given null, the slot is left with no
                // listener.
                updateRegistration(0, isUsVoiceAnimaViewModel);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUsVoiceAnima.get())
                    isUsVoiceAnimaViewModelGet = ViewDataBinding.safeUnbox((isUsVoiceAnimaViewModel != null) ? isUsVoiceAnimaViewModel.get() : null);
            }
        // The click commands are read as plain fields, not observables. They are therefore picked
        // up again only when the model is replaced or the binding is fully invalidated.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usPhoneticVoiceClick
                    usPhoneticVoiceClickViewModel = viewModel.usPhoneticVoiceClick;
                    // read viewModel.ukPhoneticVoiceClick
                    ukPhoneticVoiceClickViewModel = viewModel.ukPhoneticVoiceClick;
                    // read viewModel.collectClick
                    collectClickViewModel = viewModel.collectClick;
                    // read viewModel.speckWordClick
                    speckWordClickViewModel = viewModel.speckWordClick;
                    // read viewModel.closeClick
                    closeClickViewModel = viewModel.closeClick;
                }
            }
        if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUkVoiceAnima
                    isUkVoiceAnimaViewModel = viewModel.isUkVoiceAnima;
                }
                updateRegistration(1, isUkVoiceAnimaViewModel);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUkVoiceAnima.get())
                    isUkVoiceAnimaViewModelGet = ViewDataBinding.safeUnbox((isUkVoiceAnimaViewModel != null) ? isUkVoiceAnimaViewModel.get() : null);
            }
        if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usPhonetic
                    usPhoneticViewModel = viewModel.usPhonetic;
                }
                updateRegistration(2, usPhoneticViewModel);

                    // read viewModel.usPhonetic.get()
                    usPhoneticViewModelGet = (usPhoneticViewModel != null) ? usPhoneticViewModel.get() : null;
            }
        // isEnglish is read once, and both visibilities come from it. If the value is null, it
        // unboxes to false, so englishGroup is hidden and speakIcon is shown.
        if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnglish
                    isEnglishViewModel = viewModel.isEnglish;
                }
                updateRegistration(3, isEnglishViewModel);

                    // read viewModel.isEnglish.get()
                    isEnglishViewModelGet1 = (isEnglishViewModel != null) ? isEnglishViewModel.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnglish.get())
                    viewModelIsEnglishUnbox = ViewDataBinding.safeUnbox(isEnglishViewModelGet1);
                    // read (!viewModelIsEnglishUnbox)
                    notViewModelIsEnglish = !viewModelIsEnglishUnbox;
            }
        if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWord
                    isWordViewModel = viewModel.isWord;
                }
                updateRegistration(4, isWordViewModel);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWord.get())
                    isWordViewModelGet = (isWordViewModel != null) ? isWordViewModel.get() : null;
            // A null value becomes false, which hides all four phonetic views.
            viewModelIsWordUnbox = ViewDataBinding.safeUnbox(isWordViewModelGet);
            }
        if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ukPhonetic
                    ukPhoneticViewModel = viewModel.ukPhonetic;
                }
                updateRegistration(5, ukPhoneticViewModel);

                    // read viewModel.ukPhonetic.get()
                    ukPhoneticViewModelGet = (ukPhoneticViewModel != null) ? ukPhoneticViewModel.get() : null;
            }
        if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUsVoiceImage
                    isUsVoiceImageViewModel = viewModel.isUsVoiceImage;
                }
                updateRegistration(6, isUsVoiceImageViewModel);

                    // read viewModel.isUsVoiceImage.get()
                    isUsVoiceImageViewModelGet = (isUsVoiceImageViewModel != null) ? isUsVoiceImageViewModel.get() : null;
            }
        if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUkVoiceImage
                    isUkVoiceImageViewModel = viewModel.isUkVoiceImage;
                }
                updateRegistration(7, isUkVoiceImageViewModel);

                    // read viewModel.isUkVoiceImage.get()
                    isUkVoiceImageViewModelGet = (isUkVoiceImageViewModel != null) ? isUkVoiceImageViewModel.get() : null;
            }
        // The item binding is read together with the list, but only the list is registered (slot
        // 8). A new item binding on the same model is applied only with bit 11 or 12.
        if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableExplainList
                    explainListViewModel = viewModel.observableExplainList;
                    // read viewModel.itemExplainBinding
                    explainListViewModelItemExplain = viewModel.itemExplainBinding;
                }
                updateRegistration(8, explainListViewModel);
            }
        if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.word
                    wordViewModel = viewModel.word;
                }
                updateRegistration(9, wordViewModel);

                    // read viewModel.word.get()
                    wordViewModelGet = (wordViewModel != null) ? wordViewModel.get() : null;
            }
        if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.collectImage
                    collectImageViewModel = viewModel.collectImage;
                }
                updateRegistration(10, collectImageViewModel);

                    // read viewModel.collectImage.get()
                    collectImageViewModelGet = (collectImageViewModel != null) ? collectImageViewModel.get() : null;
            }
        }
        // Runs only on a full rebind, so the layout manager and item animator are installed once
        // and are not reset when the view model changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            ViewAdapter.bindItemAnimator(this.explainList, null);
            ViewAdapter.bindLayoutManager(this.explainList, LayoutManagers.createLinear());
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Passes the item binding and the list read above; after a null model, both are null.
            BindingRecyclerViewAdapters.setAdapter(this.explainList, explainListViewModelItemExplain, explainListViewModel, null, null, null, null);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Runs only when the model is replaced or fully rebound. Each of the five views gets
            // its command from the current model, or null if there is no model.
            ViewBindingAdapters.bindClickCommand(this.ukPhoneticVoice, ukPhoneticVoiceClickViewModel, false, null);
            ViewBindingAdapters.bindClickCommand(this.usPhoneticVoice, usPhoneticVoiceClickViewModel, false, null);
            ViewBindingAdapters.bindClickCommand(this.closeIcon, closeClickViewModel, false, null);
            ViewBindingAdapters.bindClickCommand(this.collectIcon, collectClickViewModel, false, null);
            ViewBindingAdapters.bindClickCommand(this.speakIcon, speckWordClickViewModel, false, null);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Runs when collectImage fires (mask 0x1c00 = 0x1000 | 0x800 | 0x400), and sets the
            // drawable through the standard ImageView adapter.
            ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectImageViewModelGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // ukVoiceIcon's image is set by the same adapter that controls its animation just
            // below.
            ImageBindingAdapter.setImage(this.ukVoiceIcon, isUkVoiceImageViewModelGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            ImageBindingAdapter.setAnimationRunning(this.ukVoiceIcon, isUkVoiceAnimaViewModelGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // speakIcon shows the same drawable as usVoiceIcon, taken from one read of
            // isUsVoiceImage.
            ImageBindingAdapter.setImage(this.usVoiceIcon, isUsVoiceImageViewModelGet);
            ImageBindingAdapter.setImage(this.speakIcon, isUsVoiceImageViewModelGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Both US icons start and stop together from the single unboxed isUsVoiceAnima value.
            ImageBindingAdapter.setAnimationRunning(this.usVoiceIcon, isUsVoiceAnimaViewModelGet);
            ImageBindingAdapter.setAnimationRunning(this.speakIcon, isUsVoiceAnimaViewModelGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The two flags are complements, so exactly one of englishGroup and speakIcon is
            // visible after each pass.
            GroupBindingAdapter.setGroupVisible(this.englishGroup, viewModelIsEnglishUnbox);
            ViewBindingAdapters.setVisible(this.speakIcon, notViewModelIsEnglish);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // All four phonetic views share one flag, so they are always shown or hidden as a set.
            ViewBindingAdapters.setVisible(this.ukPhoneticLabel, viewModelIsWordUnbox);
            ViewBindingAdapters.setVisible(this.ukPhoneticText, viewModelIsWordUnbox);
            ViewBindingAdapters.setVisible(this.usPhoneticLabel, viewModelIsWordUnbox);
            ViewBindingAdapters.setVisible(this.usPhoneticText, viewModelIsWordUnbox);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // A null text from a missing model or empty field is passed straight to the standard
            // TextView adapter.
            TextViewBindingAdapter.setText(this.ukPhoneticText, ukPhoneticViewModelGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Updated only with bit 2 or the model and full-rebind bits, independently of the UK
            // text above.
            TextViewBindingAdapter.setText(this.usPhoneticText, usPhoneticViewModelGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The word text updates on bit 9 (mask 0x1a00 = 0x1000 | 0x800 | 0x200).
            TextViewBindingAdapter.setText(this.wordText, wordViewModelGet);
        }
    }
}
