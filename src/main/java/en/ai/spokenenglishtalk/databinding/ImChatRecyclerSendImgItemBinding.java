/*
 * Holds typed references to the image and two text views of a sent-image chat row, together with
 * the bindable item and long-click listener that a subclass binds.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.chat.ChatItemViewModel;

public abstract class ImChatRecyclerSendImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sceneImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public ChatItemViewModel mItem;

  @Bindable
  public View.OnLongClickListener mLongClickListener;

  /**
   * _localFieldCount reserves observable slots, and the subclass passes 1 for its single observed
   * field.
   */
  public ImChatRecyclerSendImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sceneImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneImage = sceneImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
