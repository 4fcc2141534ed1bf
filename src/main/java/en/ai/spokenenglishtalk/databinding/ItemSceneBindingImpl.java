/*
 * Binds a scene card to a SceneItemViewModel. countryImg and personImg become image resources on
 * numberbg and iconImage, language fills nameText, the title of the sceneField bean fills
 * titleText, and clickCommand goes on the root layout. Four observable fields are watched in local
 * slots 0 to 3. Setters and field callbacks only set bits and request a rebind. executeBindings
 * takes the bits once and refreshes each view whose mask they meet.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import en.ai.spokenenglishtalk.R;

import en.ai.spokenenglishtalk.ui.fragment.home.SceneItemViewModel;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class ItemSceneBindingImpl extends ItemSceneBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * guideline and textView have ids but no binding expressions. Registering them places them in
     * slots 5 and 6, so the constructor can pass them to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.textView, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;

    public ItemSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two images, two bound text views, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    public ItemSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: local 0 countryImg, 1 language, 2 personImg, 3 sceneField. Slot 6 (id textView)
        // becomes numberText in the base class.
        super(bindingComponent, root, 4
                , (Guideline) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        // Only the views that receive bindings have their tags cleared.
        this.iconImage.setTag(null);
        this.numberbg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, replacing the all-ones start value with just 0x20
        // before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings holds 0x20 (and 0x10), so this bit alone redoes all
            // five view updates.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the variable id of the bound item
        if (5 == variableId) {
            setScene((SceneItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScene(@Nullable SceneItemViewModel Scene) {
        this.mScene = Scene;
        synchronized (this) {
            // For example, setScene gives 0x10, which meets 0x31, 0x32, 0x30, 0x34 and 0x38. All
            // views and the click command are then rebound from the new scene.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot not registered in executeBindings reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSceneIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeSceneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeSceneBadge((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeSceneSceneList((androidx.databinding.ObservableField<en.ai.libcoremodel.entity.SceneList.ListBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSceneIndex(androidx.databinding.ObservableField<java.lang.Integer> SceneIndex, int fieldId) {
        // ObservableField.set notifies with field id 0. Only that marks the slot's bit; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSceneName(androidx.databinding.ObservableField<java.lang.String> SceneName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSceneBadge(androidx.databinding.ObservableField<java.lang.Integer> SceneBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSceneSceneList(androidx.databinding.ObservableField<en.ai.libcoremodel.entity.SceneList.ListBean> SceneSceneList, int fieldId) {
        // A new ListBean sets 0x8, which meets only 0x38, so titleText is re-read through
        // getTitle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during binding survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sceneSceneListGetTitle = null;
        java.lang.String sceneNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxSceneBadgeGet = 0;
        BindingCommand sceneSceneListOnItemClickCommand = null;
        en.ai.libcoremodel.entity.SceneList.ListBean sceneSceneListGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> sceneIndex = null;
        en.ai.spokenenglishtalk.ui.fragment.home.SceneItemViewModel scene = mScene;
        androidx.databinding.ObservableField<java.lang.String> sceneName = null;
        int androidxDatabindingViewDataBindingSafeUnboxSceneIndexGet = 0;
        androidx.databinding.ObservableField<en.ai.libcoremodel.entity.SceneList.ListBean> sceneSceneList = null;
        androidx.databinding.ObservableField<java.lang.Integer> sceneBadge = null;
        java.lang.Integer sceneBadgeGet = null;
        java.lang.Integer sceneIndexGet = null;


        // Flags are 0x1 countryImg, 0x2 language, 0x4 personImg, 0x8 sceneField, 0x10 scene, 0x20 full rebind.
        // Each mask is one field bit plus 0x30. For example, a badge change (0x4) meets only 0x34,
        // so only iconImage is rebound.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                if (scene != null) {
                    // read scene.countryImg
                    sceneIndex = scene.countryImg;
                }
                // Registration runs even when the value is null, so slot 0 follows the current
                // scene's field.
                updateRegistration(0, sceneIndex);


                if (sceneIndex != null) {
                    // read scene.countryImg.get()
                    sceneIndexGet = sceneIndex.get();
                }


                // safeUnbox maps a null Integer to 0, so a missing scene or countryImg value
                // passes resource 0 to setImageRes.
                androidxDatabindingViewDataBindingSafeUnboxSceneIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(sceneIndexGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (scene != null) {
                    // read scene.language
                    sceneName = scene.language;
                }
                updateRegistration(1, sceneName);


                if (sceneName != null) {
                    // read scene.language.get()
                    sceneNameGet = sceneName.get();
                }
            }
            // clickCommand is not observable, so only 0x10 or 0x20 re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {

                if (scene != null) {
                    // read scene.clickCommand
                    sceneSceneListOnItemClickCommand = scene.clickCommand;
                }

            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (scene != null) {
                    // read scene.personImg
                    sceneBadge = scene.personImg;
                }
                updateRegistration(2, sceneBadge);


                if (sceneBadge != null) {
                    // read scene.personImg.get()
                    sceneBadgeGet = sceneBadge.get();
                }


                androidxDatabindingViewDataBindingSafeUnboxSceneBadgeGet = androidx.databinding.ViewDataBinding.safeUnbox(sceneBadgeGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (scene != null) {
                    // read scene.sceneField
                    sceneSceneList = scene.sceneField;
                }
                updateRegistration(3, sceneSceneList);


                if (sceneSceneList != null) {
                    // read scene.sceneField.get()
                    sceneSceneListGet = sceneSceneList.get();
                }


                // A null bean leaves the title null, and titleText then receives null text. For
                // example, setting sceneField to null marks 0x8 and titleText is set with null.
                if (sceneSceneListGet != null) {
                    // read scene.sceneField.get().getTitle()
                    sceneSceneListGetTitle = sceneSceneListGet.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            imageadapter.ImageBindingAdapter.setImageRes(this.iconImage, androidxDatabindingViewDataBindingSafeUnboxSceneBadgeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            imageadapter.ImageBindingAdapter.setImageRes(this.numberbg, androidxDatabindingViewDataBindingSafeUnboxSceneIndexGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The whole card is the click target; a null scene passes a null command.
            ViewBindingAdapters.onClickCommand(this.rootLayout, sceneSceneListOnItemClickCommand, false, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, sceneNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sceneSceneListGetTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
