/*
 * Declares the RecyclerView reference and bindable TopicTitleItemViewModel slot for the topic
 * screen; the subclass passes the looked-up view in, and its setViewModel, not direct assignment,
 * schedules a rebind.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.fragment.topic.TopicTitleItemViewModel;

public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public TopicTitleItemViewModel mViewModel;

  public FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
