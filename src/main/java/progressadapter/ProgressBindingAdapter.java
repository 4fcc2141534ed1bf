package progressadapter;

import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter for ProgressBar: the score bars of the evaluation dialogs.
 */
public class ProgressBindingAdapter {

    @BindingAdapter(value = {"progress"}, requireAll = false)
    public static void setProgress(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }
}
