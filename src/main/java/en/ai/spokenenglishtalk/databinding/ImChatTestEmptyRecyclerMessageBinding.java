/*
 * Abstract base for the empty-message row binding, holding the message TextView and the chattest
 * view model a generated subclass fills in.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import chattest.ChatItemViewModel;

public abstract class ImChatTestEmptyRecyclerMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Set through setChatItemViewModel in the subclass, which also schedules a rebind.
   */
  @Bindable
  public ChatItemViewModel chatItemViewModel;

  public ImChatTestEmptyRecyclerMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
