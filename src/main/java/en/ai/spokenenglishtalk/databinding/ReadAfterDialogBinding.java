/*
 * Holds final references to the read-after dialog's views and a mutable mViewModel slot for layout
 * expressions. A concrete subclass resolves the views and passes them all by position to the
 * constructor, which hands the listener count to ViewDataBinding and stores each one. Nothing here
 * updates scores, progress or recording state; code that reads these fields has to do that.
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

import com.google.android.material.button.MaterialButton;
import com.king.view.circleprogressview.CircleProgressView;

import en.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;
import en.ai.libcoremodel.view.word_select.GetWordTextView;
import en.ai.spokenenglishtalk.ui.dialog.readAfter.ReadAfterDialogViewModel;

/**
 * Base type for the read-after dialog binding. scoreProgress is the total-score ring and
 * loadingView the recording animation, both driven by the dialog itself.
 */
public abstract class ReadAfterDialogBinding extends ViewDataBinding {
    /**
     * readAfterButton is a MaterialButton, so material-specific styling calls work on it without a
     * cast.
     */
    @NonNull
    public final MaterialButton readAfterButton;
    @NonNull
    public final ConstraintLayout spokenAiLayout;
    @NonNull
    public final ConstraintLayout spokenMyLayout;
    @NonNull
    public final ConstraintLayout resultLayout;
    @NonNull
    public final CircleProgressView scoreProgress;
    @NonNull
    public final AVLoadingIndicatorView loadingView;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView myVoiceImage;
    @NonNull
    public final ImageView sendRecordImage;
    @NonNull
    public final ImageView stopRecordImage;
    @NonNull
    public final ImageView aiVoiceImage;
    @NonNull
    public final ProgressBar accuracyProgress;
    @NonNull
    public final ProgressBar fluencyProgress;
    /**
     * scoreProgressBar is a plain ProgressBar and is separate from the scoreProgress ring; setting
     * one leaves the other unchanged.
     */
    @NonNull
    public final ProgressBar scoreProgressBar;
    @NonNull
    public final TextView element;
    @NonNull
    public final TextView scoreLabel;
    @NonNull
    public final TextView accuracyText;
    /**
     * wordTextView is typed as GetWordTextView, so its own methods are available here without a
     * cast, unlike the plain TextView fields.
     */
    @NonNull
    public final GetWordTextView wordTextView;
    /**
     * score, scoreLabel and scoreValue are three independent TextViews; each one's text is set on
     * its own.
     */
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView fluencyText;
    @NonNull
    public final TextView scoreValue;
    @NonNull
    public final TextView integrityText;
    /**
     * timeText is the last constructor parameter; adding a view after it means adding a parameter,
     * a field and an assignment, and updating the subclass's call.
     */
    @NonNull
    public final TextView timeText;
    /**
     * mViewModel is not final and is not set by the constructor, so it stays null until assigned.
     */
    @Bindable
    public ReadAfterDialogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the concrete binding listens to.
     */
    public ReadAfterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton readAfterButton, ConstraintLayout spokenAiLayout, ConstraintLayout spokenMyLayout,
      ConstraintLayout resultLayout, CircleProgressView scoreProgress, AVLoadingIndicatorView loadingView,
      ImageView closeImage, ImageView myVoiceImage, ImageView sendRecordImage, ImageView stopRecordImage,
      ImageView aiVoiceImage, ProgressBar accuracyProgress, ProgressBar fluencyProgress,
      ProgressBar scoreProgressBar, TextView element, TextView scoreLabel, TextView accuracyText,
      GetWordTextView wordTextView, TextView score, TextView fluencyText, TextView scoreValue,
      TextView integrityText, TextView timeText) {
        // The super call must come first; ViewDataBinding allocates listener slots for
        // _localFieldCount observables, so the count must cover every observable the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignment order mirrors the parameter list; the three ProgressBar parameters sit
        // next to each other, so swapping two at a call site compiles and stores the wrong bar in
        // each field.
        this.readAfterButton = readAfterButton;
        this.spokenAiLayout = spokenAiLayout;
        this.spokenMyLayout = spokenMyLayout;
        this.resultLayout = resultLayout;
        this.scoreProgress = scoreProgress;
        this.loadingView = loadingView;
        this.closeImage = closeImage;
        this.myVoiceImage = myVoiceImage;
        this.sendRecordImage = sendRecordImage;
        this.stopRecordImage = stopRecordImage;
        this.aiVoiceImage = aiVoiceImage;
        this.accuracyProgress = accuracyProgress;
        this.fluencyProgress = fluencyProgress;
        this.scoreProgressBar = scoreProgressBar;
        this.element = element;
        this.scoreLabel = scoreLabel;
        this.accuracyText = accuracyText;
        this.wordTextView = wordTextView;
        this.score = score;
        this.fluencyText = fluencyText;
        this.scoreValue = scoreValue;
        this.integrityText = integrityText;
        this.timeText = timeText;
    }
}
