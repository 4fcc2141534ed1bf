/*
 * Keeps final references to the word detail screen's views and a mutable viewModel slot for layout
 * expressions. The one constructor receives every view by position from a concrete subclass,
 * forwards the listener count to ViewDataBinding, and stores each view once. No behaviour lives
 * here, and views are only read through the fields.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.activity.word_book.detail.WordDetailViewModel;

/**
 * Base type for the word detail screen binding: the word, its explanation, UK/US phonetics, the
 * example sentence controls, the toolbar include and the bindable view model.
 */
public abstract class ActivityWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout ukPhoneticLayout;

  @NonNull
  public final ConstraintLayout usPhoneticLayout;

  @NonNull
  public final TextView explainText;

  /**
   * toolbarBinding holds the included toolbar's own binding object, not a View, so its inner views
   * are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  @NonNull
  public final ImageView ukVoiceImage;

  @NonNull
  public final TextView nextExampleView;

  /**
   * divide and divide1 are declared as TextView and not as plain View, so callers can treat them
   * as text views.
   */
  @NonNull
  public final TextView divide;

  @NonNull
  public final TextView ukPhoneticText;

  @NonNull
  public final TextView divide1;

  @NonNull
  public final TextView usPhoneticText;

  @NonNull
  public final TextView wordText;

  /**
   * viewModel starts null and the constructor does not set it; it must be assigned before any
   * layout expression can read from it.
   */
  @Bindable
  public WordDetailViewModel viewModel;

  public ActivityWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout ukPhoneticLayout,
      ConstraintLayout usPhoneticLayout, TextView explainText, ToolbarLayoutBinding toolbarBinding,
      ImageView ukVoiceImage, TextView nextExampleView, TextView divide, TextView ukPhoneticText,
      TextView divide1, TextView usPhoneticText, TextView wordText) {
    // The super call must come first; the listener count passed here decides how many observables
    // ViewDataBinding can track for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ukPhoneticLayout = ukPhoneticLayout;
    this.usPhoneticLayout = usPhoneticLayout;
    this.explainText = explainText;
    this.toolbarBinding = toolbarBinding;
    this.ukVoiceImage = ukVoiceImage;
    this.nextExampleView = nextExampleView;
    this.divide = divide;
    this.ukPhoneticText = ukPhoneticText;
    this.divide1 = divide1;
    this.usPhoneticText = usPhoneticText;
    this.wordText = wordText;
  }
}
