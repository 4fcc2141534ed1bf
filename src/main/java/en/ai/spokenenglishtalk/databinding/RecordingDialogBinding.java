/*
 * Declares the views and view model slot of a recording dialog's binding: a loading indicator,
 * microphone and close icons, a status text and the RecordingDialogViewModel.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;
import en.ai.spokenenglishtalk.ui.dialog.record.RecordingDialogViewModel;

public abstract class RecordingDialogBinding extends ViewDataBinding {
    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;
    @NonNull
    public final ImageView micIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView statusText;
    @Bindable
    public RecordingDialogViewModel mViewModel;
    public RecordingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView loadingIndicator, ImageView micIcon, ImageView closeIcon,
      TextView statusText) {
        // Passes the observable slot count to ViewDataBinding and keeps each view reference final.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.micIcon = micIcon;
        this.closeIcon = closeIcon;
        this.statusText = statusText;
    }
}
