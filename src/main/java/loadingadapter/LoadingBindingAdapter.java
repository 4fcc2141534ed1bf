package loadingadapter;

import androidx.databinding.BindingAdapter;

import en.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;

/**
 * Binding adapter for AVLoadingIndicatorView: shows and animates it, or hides it.
 */
public class LoadingBindingAdapter {

    @BindingAdapter(value = {"isAnimating"}, requireAll = false)
    public static void setAnimating(AVLoadingIndicatorView view, boolean animating) {
        if (animating) {
            view.show();
        } else {
            view.hide();
        }
    }
}
