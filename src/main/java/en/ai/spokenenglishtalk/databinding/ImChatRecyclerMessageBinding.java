/*
 * Declares the views and bindable variable for one chat message row: messageText is the only view
 * passed in, and message holds the ChatItemViewModel whose data ImChatRecyclerMessageBindingImpl
 * turns into text.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.chat.ChatItemViewModel;

public abstract class ImChatRecyclerMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    @Bindable
    public ChatItemViewModel message;

    public ImChatRecyclerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
