/*
 * Abstract binding for the role screen layout. It holds final references to the talk button, the
 * included toolbar binding, the discrete scroll list and the title text, plus a bindable
 * RoleViewModel. ActivityRoleBindingImpl fills these views from its mapped bindings array and
 * pushes view model values into them.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import en.ai.libcoremodel.view.discreteScrollView.DiscreteScrollView;
import en.ai.spokenenglishtalk.ui.activity.role.RoleViewModel;

public abstract class ActivityRoleBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton talkButton;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final DiscreteScrollView roleList;

    @NonNull
    public final TextView titleText;

    /**
     * Set through setViewModel in the subclass, which also marks the binding dirty; assigning this
     * public field directly schedules no rebind.
     */
    @Bindable
    public RoleViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the role
     * implementation passes 1, for the toolbar binding.
     */
    public ActivityRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton talkButton, ToolbarLayoutBinding toolbarLayout, DiscreteScrollView roleList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.talkButton = talkButton;
        this.toolbarLayout = toolbarLayout;
        this.roleList = roleList;
        this.titleText = titleText;
    }
}
