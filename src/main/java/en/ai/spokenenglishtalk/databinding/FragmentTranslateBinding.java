/*
 * Stores the translate tab's views in final fields and offers a mutable mViewModel slot for layout
 * expressions. A concrete subclass resolves every view and passes them, by position, to the single
 * constructor, which passes the listener count to ViewDataBinding and assigns each field exactly
 * once. Text, language labels and the explanation list are not touched here, so their contents
 * come from whatever reads these fields.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.fragment.translate.TranslateViewModel;

/**
 * Base type for the translate tab binding: the two language pickers, the input, the result with
 * its explanation list, the voice buttons and the bindable view model.
 */
public abstract class FragmentTranslateBinding extends ViewDataBinding {
  /**
   * Recycleview starts with a capital letter and keeps that spelling in both the field and the
   * parameter; callers must use it as written.
   */
  @NonNull
  public final RecyclerView Recycleview;

  @NonNull
  public final ConstraintLayout fromTextVoiceAreaLayout;

  @NonNull
  public final ConstraintLayout toTextVoiceAreaLayout;

  @NonNull
  public final ImageView changefromlanguage;

  @NonNull
  public final ImageView changetolanguage;

  @NonNull
  public final ImageView copyTranslateResult;

  @NonNull
  public final ImageView fromTextVoice;

  @NonNull
  public final ImageView fromTextVoiceFlag;

  @NonNull
  public final TextView translateResultDivider;

  @NonNull
  public final TextView fromLanguage;

  /**
   * recognitionTextImage is a ConstraintLayout, not an ImageView, despite its name; only layout
   * and View methods apply to it.
   */
  @NonNull
  public final ConstraintLayout recognitionTextImage;

  /**
   * translateStr is the only EditText here, so it is the one field that accepts typed input.
   */
  @NonNull
  public final EditText translateStr;

  @NonNull
  public final TextView translateResult;

  @NonNull
  public final TextView dividerLine;

  @NonNull
  public final TextView toLanguage;

  /**
   * toTextVoice is a ConstraintLayout while fromTextVoice is an ImageView, so the two voice
   * controls need different handling when either is changed.
   */
  @NonNull
  public final ConstraintLayout toTextVoice;

  /**
   * mViewModel is mutable and starts null; the constructor never assigns it.
   */
  @Bindable
  public TranslateViewModel mViewModel;

  public FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView Recycleview, ConstraintLayout fromTextVoiceAreaLayout,
      ConstraintLayout toTextVoiceAreaLayout, ImageView changefromlanguage,
      ImageView changetolanguage, ImageView copyTranslateResult, ImageView fromTextVoice,
      ImageView fromTextVoiceFlag, TextView translateResultDivider, TextView fromLanguage,
      ConstraintLayout recognitionTextImage, EditText translateStr, TextView translateResult,
      TextView dividerLine, TextView toLanguage, ConstraintLayout toTextVoice) {
    // The super call must be first; ViewDataBinding creates one listener slot for each observable
    // counted in _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.Recycleview = Recycleview;
    this.fromTextVoiceAreaLayout = fromTextVoiceAreaLayout;
    this.toTextVoiceAreaLayout = toTextVoiceAreaLayout;
    this.changefromlanguage = changefromlanguage;
    this.changetolanguage = changetolanguage;
    this.copyTranslateResult = copyTranslateResult;
    this.fromTextVoice = fromTextVoice;
    this.fromTextVoiceFlag = fromTextVoiceFlag;
    this.translateResultDivider = translateResultDivider;
    this.fromLanguage = fromLanguage;
    this.recognitionTextImage = recognitionTextImage;
    this.translateStr = translateStr;
    this.translateResult = translateResult;
    this.dividerLine = dividerLine;
    this.toLanguage = toLanguage;
    this.toTextVoice = toTextVoice;
  }
}
