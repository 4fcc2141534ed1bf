/*
 * Abstract binding for the test-questions layout: it keeps fixed references to the list, the
 * included toolbar binding and the speak image, and a bindable view model field that the concrete
 * subclass reads on every rebind pass.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.activity.testQuestions.TestQuestionsViewModel;

public abstract class ActivityTestQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView speakImage;

  @Bindable
  public TestQuestionsViewModel mViewModel;

  /**
   * The local field count sizes the base class's table of observable registrations; the subclass
   * passes 4.
   */
  public ActivityTestQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarLayoutBinding toolbarLayout,
      ImageView speakImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.speakImage = speakImage;
  }
}
