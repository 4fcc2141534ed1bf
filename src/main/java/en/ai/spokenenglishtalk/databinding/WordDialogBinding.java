/*
 * Stores the word dialog's views in final fields and offers a mutable mViewModel slot for layout
 * expressions. A concrete subclass resolves every view and passes them by position to the
 * constructor, which forwards the listener count to ViewDataBinding and then assigns each field
 * once. Filling the word, the phonetics and the explanation list is left to code that reads these
 * fields.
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

import en.ai.spokenenglishtalk.ui.dialog.word.WordViewModel;

/**
 * Base type for the word look-up dialog binding: the word, its UK/US phonetics with their voice
 * buttons, the collect and close icons, the explanation list and the bindable view model.
 */
public abstract class WordDialogBinding extends ViewDataBinding {
  /**
   * explainList is a RecyclerView; it shows nothing until an adapter and a layout manager are set
   * on it elsewhere.
   */
  @NonNull
  public final RecyclerView explainList;

  @NonNull
  public final ConstraintLayout ukPhoneticVoice;

  @NonNull
  public final ConstraintLayout usPhoneticVoice;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView collectIcon;

  /**
   * ukVoiceIcon is the only voice icon field; the US phonetic side has only its layout and text
   * fields here.
   */
  @NonNull
  public final ImageView ukVoiceIcon;

  @NonNull
  public final TextView ukPhoneticLabel;

  @NonNull
  public final TextView ukPhoneticText;

  @NonNull
  public final TextView usPhoneticLabel;

  @NonNull
  public final TextView usPhoneticText;

  @NonNull
  public final TextView wordText;

  /**
   * mViewModel is not final and the constructor leaves it null until it is assigned.
   */
  @Bindable
  public WordViewModel mViewModel;

  public WordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView explainList, ConstraintLayout ukPhoneticVoice, ConstraintLayout usPhoneticVoice,
      ImageView closeIcon, ImageView collectIcon, ImageView ukVoiceIcon, TextView ukPhoneticLabel,
      TextView ukPhoneticText, TextView usPhoneticLabel, TextView usPhoneticText, TextView wordText) {
    // The super call has to come first; ViewDataBinding allocates one listener slot for each
    // observable counted in _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.explainList = explainList;
    this.ukPhoneticVoice = ukPhoneticVoice;
    this.usPhoneticVoice = usPhoneticVoice;
    this.closeIcon = closeIcon;
    this.collectIcon = collectIcon;
    this.ukVoiceIcon = ukVoiceIcon;
    this.ukPhoneticLabel = ukPhoneticLabel;
    this.ukPhoneticText = ukPhoneticText;
    this.usPhoneticLabel = usPhoneticLabel;
    this.usPhoneticText = usPhoneticText;
    this.wordText = wordText;
  }
}
