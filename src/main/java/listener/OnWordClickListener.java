package listener;

/**
 * A tap on one word of a text.
 */
public interface OnWordClickListener {
    void onWordClick(String word);
}
