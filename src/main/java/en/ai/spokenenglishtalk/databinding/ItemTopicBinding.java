/*
 * Base binding for a topic item. It keeps the bound TopicItemViewModel in mTopic and stores the
 * icon image and the title and translation text views handed in by an implementation class.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import topicitem.TopicItemViewModel;

public abstract class ItemTopicBinding extends ViewDataBinding {

  @Bindable
  public TopicItemViewModel mTopic;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView translationText;

  /**
   * Stores the three views as given, with no null checks. The local field count passes through to
   * ViewDataBinding unchanged.
   */
  public ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView translationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.translationText = translationText;
  }
}
