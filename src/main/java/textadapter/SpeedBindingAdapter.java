package textadapter;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for the TextViews of the speed and sentence items.
 */
public class SpeedBindingAdapter {
    /**
     * Colours the text of a speed (or goods) item; color is an ARGB colour such as the
     * selected/unselected colour its view model keeps.
     */
    @BindingAdapter(value = {"speedColor"}, requireAll = false)
    public static void setSpeed(TextView textView, int color) {
        textView.setTextColor(color);
    }

    /**
     * Shows a styled text, e.g. a sentence with its scored words coloured.
     */
    @BindingAdapter(value = {"spannableText"}, requireAll = false)
    public static void setSpannableText(TextView textView, SpannableStringBuilder text) {
        textView.setText(text);
    }
}
