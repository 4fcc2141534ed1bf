package supertextadapter;

import en.ai.libcoremodel.view.supertextview.SuperTextView;

/**
 * Binding adapter for the text of a SuperTextView row.
 */
public class SuperTextBindingAdapter {

    /**
     * Shows the text and marks the view selected or not.
     */
    public static void bindText(SuperTextView textView, String text, boolean selected) {
        textView.setText(text);
        textView.setSelected(selected);
    }
}
