/*
 * Holds the views of an invite-code dialog (confirm button, code input, close icon and title) and
 * its bindable InviteCodeBindViewModel. A subclass finds the views and passes them to the
 * constructor, which stores them for direct access.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.dialog.invite_code.InviteCodeBindViewModel;

public abstract class InviteCodeBindDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    public InviteCodeBindViewModel mViewModel;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register.
     */
    public InviteCodeBindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, EditText codeInput, ImageView closeIcon
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.codeInput = codeInput;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
    }

}
