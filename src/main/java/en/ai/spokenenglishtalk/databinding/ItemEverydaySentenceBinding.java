/*
 * Base binding for the everyday-sentence item. It keeps the bound ChatQuestionItemViewModel in
 * mSentence and holds the sentence TextView, which the implementation class takes from array slot
 * 1.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.fragment.home.ChatQuestionItemViewModel;

public abstract class ItemEverydaySentenceBinding extends ViewDataBinding {

  @Bindable
  public ChatQuestionItemViewModel mSentence;

  @NonNull
  public final TextView sentenceText;

  public ItemEverydaySentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sentenceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sentenceText = sentenceText;
  }
}
