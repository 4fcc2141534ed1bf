/*
 * Abstract binding for the topic layout, holding the included toolbar binding, the list and a
 * bindable view model field that the concrete subclass reads when it rebinds.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.activity.topic.TopicViewModel;

public abstract class ActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public TopicViewModel mViewModel;

  /**
   * The subclass passes 2 as the local field count, which is the number of registration slots.
   */
  public ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.recyclerView = recyclerView;
  }
}
