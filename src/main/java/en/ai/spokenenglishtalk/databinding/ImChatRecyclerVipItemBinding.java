/*
 * Holds the views of a chat row made of a frame, price and title texts, and a guideline, plus a
 * bindable ChatItemViewModel. The constructor hands the root and the slot count to ViewDataBinding
 * and stores each view once.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.chat.ChatItemViewModel;

public abstract class ImChatRecyclerVipItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout vipFrame;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Nothing in this class reacts when this field changes, and assigning it directly does not
   * schedule a rebind.
   */
  @Bindable
  public ChatItemViewModel viewModel;

  public ImChatRecyclerVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout rootLayout, FrameLayout vipFrame, TextView priceText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.vipFrame = vipFrame;
    this.priceText = priceText;
    this.titleText = titleText;
  }
}
