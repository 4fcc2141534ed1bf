/*
 * Keeps typed references to the dialog's views, including two score rings, a loading animation and
 * two tappable-word texts, and a mutable viewModel slot. A concrete subclass passes every view by
 * position to the single constructor, which forwards the listener count to ViewDataBinding and
 * then stores each view in a final field. The class has no logic, so filling the rings and texts
 * is left to code that reads these fields.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.king.view.circleprogressview.CircleProgressView;

import en.ai.libcoremodel.view.word_select.GetWordTextView;
import en.ai.spokenenglishtalk.ui.dialog.optimize.SentenceOptimizeViewModel;

/**
 * Base type for the "learn to say" dialog binding. progressViewA and progressViewB are the two
 * score rings the dialog fills from the view model's events.
 */
public abstract class SentenceOptimizeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout spokenAiView;

  @NonNull
  public final ConstraintLayout spokenMyView;

  @NonNull
  public final ConstraintLayout myVoiceLayout;

  /**
   * progressViewA and progressViewB have the same type and sit next to each other in the
   * constructor, so swapping them at a call site compiles but makes each field hold the other
   * ring.
   */
  @NonNull
  public final CircleProgressView progressViewA;

  @NonNull
  public final CircleProgressView progressViewB;

  /**
   * showAnimateView is a SpinKitView from the SpinKit library; starting and stopping the animation
   * is up to the code that holds this field.
   */
  @NonNull
  public final SpinKitView showAnimateView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView meVoiceImageView;

  @NonNull
  public final ImageView aiVoiceImageView;

  /**
   * scoreAccuracyCircle is a plain ProgressBar despite its name, not a CircleProgressView like
   * progressViewA and progressViewB.
   */
  @NonNull
  public final ProgressBar scoreAccuracyCircle;

  @NonNull
  public final ProgressBar fluencyProgress;

  @NonNull
  public final ProgressBar accuracyProgress;

  /**
   * aiVoiceLater, aiVoiceLayout and meVoiceLayout are TextViews even though some names suggest
   * layouts; only TextView methods apply to them.
   */
  @NonNull
  public final TextView aiVoiceLater;

  @NonNull
  public final TextView aiVoiceLayout;

  @NonNull
  public final TextView meVoiceCircle;

  @NonNull
  public final TextView accuracyText;

  /**
   * msgText and grammarText are GetWordTextView, so their own methods are available without a
   * cast, unlike the other text fields.
   */
  @NonNull
  public final GetWordTextView msgText;

  @NonNull
  public final TextView meVoiceLayout;

  @NonNull
  public final TextView fluencyText;

  @NonNull
  public final GetWordTextView grammarText;

  @NonNull
  public final TextView meVoiceTitle;

  @NonNull
  public final TextView integrityText;

  /**
   * viewModel is the only mutable field and starts null, because the constructor never sets it.
   */
  @Bindable
  public SentenceOptimizeViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementing class
   * passes 13.
   */
  public SentenceOptimizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout spokenAiView, ConstraintLayout spokenMyView, ConstraintLayout myVoiceLayout,
      CircleProgressView progressViewA, CircleProgressView progressViewB,
      SpinKitView showAnimateView, ImageView closeView, ImageView meVoiceImageView,
      ImageView aiVoiceImageView, ProgressBar scoreAccuracyCircle, ProgressBar fluencyProgress,
      ProgressBar accuracyProgress, TextView aiVoiceLater, TextView aiVoiceLayout,
      TextView meVoiceCircle, TextView accuracyText, GetWordTextView msgText,
      TextView meVoiceLayout, TextView fluencyText, GetWordTextView grammarText,
      TextView meVoiceTitle, TextView integrityText) {
    // Java requires the super call first; ViewDataBinding sets up _localFieldCount listener slots,
    // so the count must match the observables the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.spokenAiView = spokenAiView;
    this.spokenMyView = spokenMyView;
    this.myVoiceLayout = myVoiceLayout;
    this.progressViewA = progressViewA;
    this.progressViewB = progressViewB;
    this.showAnimateView = showAnimateView;
    this.closeView = closeView;
    this.meVoiceImageView = meVoiceImageView;
    this.aiVoiceImageView = aiVoiceImageView;
    this.scoreAccuracyCircle = scoreAccuracyCircle;
    this.fluencyProgress = fluencyProgress;
    this.accuracyProgress = accuracyProgress;
    this.aiVoiceLater = aiVoiceLater;
    this.aiVoiceLayout = aiVoiceLayout;
    this.meVoiceCircle = meVoiceCircle;
    this.accuracyText = accuracyText;
    this.msgText = msgText;
    this.meVoiceLayout = meVoiceLayout;
    this.fluencyText = fluencyText;
    this.grammarText = grammarText;
    this.meVoiceTitle = meVoiceTitle;
    this.integrityText = integrityText;
  }
}
