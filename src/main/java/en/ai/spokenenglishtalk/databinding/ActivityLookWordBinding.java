/*
 * Gives typed access to the word look-up layout's views. It stores the two lists, the phonetic
 * rows and texts, the icon, and the included toolbar binding, each final and set once from the
 * arguments the implementing class passes after mapping its slot array. This type binds nothing.
 * Reading mViewModel and pushing its values to these views happens in the subclass.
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

import en.ai.spokenenglishtalk.ui.activity.word.LookWordViewModel;

/**
 * Base type for the look-up-words screen binding: the word list of the sentence, the selected
 * word with its UK/US phonetics, the explanation list, the toolbar include and the view model.
 */
public abstract class ActivityLookWordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView explainRecyclerView;

  @NonNull
  public final ConstraintLayout btnReadAgain;

  @NonNull
  public final ConstraintLayout ukPhoneticLayout;

  @NonNull
  public final ConstraintLayout usPhoneticLayout;

  /**
   * The binding object of the included toolbar layout, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView ukVoiceIcon;

  @NonNull
  public final TextView ukLabel;

  @NonNull
  public final TextView ukPhoneticText;

  @NonNull
  public final TextView usLabel;

  @NonNull
  public final TextView usPhoneticTextView;

  @NonNull
  public final TextView wordTextView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @Bindable
  public LookWordViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sets aside one observer slot per local field.
   * Each view argument must be the inflated instance from the layout, because the fields are final
   * and never reassigned.
   */
  public ActivityLookWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView explainRecyclerView, ConstraintLayout btnReadAgain,
      ConstraintLayout ukPhoneticLayout, ConstraintLayout usPhoneticLayout,
      ToolbarLayoutBinding toolbarLayout, ImageView ukVoiceIcon, TextView ukLabel,
      TextView ukPhoneticText, TextView usLabel, TextView usPhoneticTextView, TextView wordTextView,
      RecyclerView itemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainRecyclerView = explainRecyclerView;
    this.btnReadAgain = btnReadAgain;
    this.ukPhoneticLayout = ukPhoneticLayout;
    this.usPhoneticLayout = usPhoneticLayout;
    this.toolbarLayout = toolbarLayout;
    this.ukVoiceIcon = ukVoiceIcon;
    this.ukLabel = ukLabel;
    this.ukPhoneticText = ukPhoneticText;
    this.usLabel = usLabel;
    this.usPhoneticTextView = usPhoneticTextView;
    this.wordTextView = wordTextView;
    this.itemRecyclerView = itemRecyclerView;
  }
}
