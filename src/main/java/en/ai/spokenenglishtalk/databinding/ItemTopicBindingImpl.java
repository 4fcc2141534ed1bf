/*
 * Binds one topic row: a TopicItemViewModel supplies an observable topic, an observable number and
 * a click command, and this class pushes them into an icon, two text views and the root layout's
 * click handler. Changes arrive in two ways. A new view model comes through setViewModel, and
 * listeners on the two observable fields call onFieldChange. Both paths only OR a bit into
 * mDirtyFlags and then ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask they hit, so a number change reloads the icon but leaves the
 * texts alone.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import topicitem.TopicItemViewModel;

public class ItemTopicBindingImpl extends ItemTopicBinding {

    /**
     * Both tables are null, so mapBindings maps no included layouts and no views that are known
     * only by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: topic, bit 1: number, bit 2: view model, bit 3: rebind all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a four-slot array, with the root layout at
     * slot 0, which the second constructor then unpacks.
     */
    public ItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 must match the registration ids 0 and 1 used in executeBindings.
        // The slot order is icon 2, title 3, translation 1.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the view tags removes the markers left from inflation; setRootTag then tags the
        // root with this binding so it can be looked up from the view.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.translationText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with bit 3 alone, so the first executeBindings runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because bit 3 is in every mask used (0xf, 0xd, 0xc), so
            // older bits add nothing.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including bit 3 left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id changes nothing and returns false.
        if (5 == variableId) {
            setViewModel((TopicItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TopicItemViewModel ViewModel) {
        // Stored in the inherited mTopic field, which executeBindings reads at the start of each
        // pass.
        this.mTopic = ViewModel;
        synchronized (this) {
            // Bit 2 lies in masks 0xf, 0xd and 0xc, so a new view model refreshes the icon, both
            // texts and the click command.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the topic observable and 1 the number observable, matching the ids given
        // to updateRegistration; an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeScene((androidx.databinding.ObservableField<en.ai.libcoremodel.entity.SceneList.ListBean>) object, fieldId);
            case 1:
                return onChangeNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeScene(androidx.databinding.ObservableField<en.ai.libcoremodel.entity.SceneList.ListBean> objTopic, int fieldId) {
        // Only field id 0, a whole-value change, marks bit 0; returning true lets the base class
        // schedule a rebind, while other ids return false and leave the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNumber(androidx.databinding.ObservableField<java.lang.Integer> objNumber, int fieldId) {
        // Bit 1 appears only in the 0xf mask, so a number change reloads the icon and nothing
        // else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<en.ai.libcoremodel.entity.SceneList.ListBean> objToicObservable = null;
        int numberValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> objNumber = null;
        en.ai.libcoremodel.entity.SceneList.ListBean objTopic = null;
        java.lang.Integer objNumberGet = null;
        command.BindingCommand objCommand = null;
        java.lang.String objTopicTitleEn = null;
        java.lang.String objTopicIcon = null;
        java.lang.String objTopicTitle = null;
        topicitem.TopicItemViewModel viewModel = this.mTopic;

        // Worked case: only the number changed, so dirtyFlags is 2; 2 & 0xf is nonzero and this
        // block runs, but 2 & 0xd and 2 & 0xc are 0, so the texts and the command are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.topic
                    objToicObservable = viewModel.topic;
                    // read viewModel.number
                    objNumber = viewModel.number;
                }
                // Each pass moves the listeners for ids 0 and 1 to the current view model's
                // observables, or drops them when the view model is null.
                updateRegistration(0, objToicObservable);
                updateRegistration(1, objNumber);


                if (objToicObservable != null) {
                    // read viewModel.topic.get()
                    objTopic = objToicObservable.get();
                }
                if (objNumber != null) {
                    // read viewModel.number.get()
                    objNumberGet = objNumber.get();
                }


                if ((dirtyFlags & 0xdL) != 0) {



                        // With a null view model or a null topic both titles stay null, and the
                        // text views are given null.
                        if (objTopic != null) {
                            // read viewModel.topic.get().titleEn
                            objTopicTitleEn = objTopic.getTitleEn();
                            // read viewModel.topic.get().title
                            objTopicTitle = objTopic.getTitle();
                        }
                }
                // The icon is read whenever the outer block runs, because loadImage is applied
                // under the full 0xf mask.
                if (objTopic != null) {
                    // read viewModel.topic.get().icon
                    objTopicIcon = objTopic.getIcon();
                }
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.command
                            objCommand = viewModel.command;
                        }
                }


                // read safeUnbox(viewModel.number.get())
                numberValue = ViewDataBinding.safeUnbox(objNumberGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit, since both the topic icon and the number feed this call.
            imageadapter.ImageBindingAdapter.loadImage(this.iconImage, objTopicIcon, null, false, numberValue, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is a plain field of the view model and not an observable, so it is
            // rebound only when bit 2 or bit 3 is set.
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, objCommand, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The English title goes to titleText and the plain title to translationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, objTopicTitleEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translationText, objTopicTitle);
        }
    }
}
