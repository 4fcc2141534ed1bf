/*
 * Holds the views and the two bindable variables of a chat input bar: a click listener and a
 * ChatViewModel. The constructor stores views a subclass has already found; the subclass
 * implements setViewModel to bind the model to them.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.chat.ChatViewModel;

public abstract class ImInputboxBinding extends ViewDataBinding {

    // variables
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ChatViewModel mViewModel;
    @NonNull
    public final TextView sendLabel;
    @NonNull
    public final TextView voiceLabel;
    @NonNull
    public final ConstraintLayout inputContainer;
    @NonNull
    public final LinearLayout extraActions;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ImageView voiceIcon;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * may register.
     */
    public ImInputboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sendLabel, TextView voiceLabel, ConstraintLayout inputContainer
        , LinearLayout extraActions, EditText messageInput, ConstraintLayout toolbarLayout
        , ImageView voiceIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendLabel = sendLabel;
        this.voiceLabel = voiceLabel;
        this.inputContainer = inputContainer;
        this.extraActions = extraActions;
        this.messageInput = messageInput;
        this.toolbarLayout = toolbarLayout;
        this.voiceIcon = voiceIcon;
    }

    /**
     * The implementation stores the model, marks it dirty and asks for a rebind.
     */
    public abstract void setViewModel(@Nullable ChatViewModel viewmodel);

}
