package en.ai.libcoremodel.view.word_select;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextView whose words can be tapped: the text is split into words, a tapped word is marked and
 * handed to the OnWordClickListener. How words are found depends on the language level
 * (setLanguage): 0 (English) and 2 (other languages) take runs of letters, digits and
 * apostrophes; 1 (Chinese, Japanese) also takes every Chinese character or kana on its own.
 * Words in the highlight list are drawn in blue, error words in red.
 */
@SuppressLint("AppCompatCustomView")
public class GetWordTextView extends TextView {
    public static final int LANGUAGE_SPACED = 0;
    public static final int LANGUAGE_CHARACTER = 1;
    public static final int LANGUAGE_OTHER = 2;

    public int selectTextBackColor = Color.parseColor("#FFB3C4FF");
    public int highLightColor = Color.parseColor("#FF3D5BFF");
    public int errorColor = Color.RED;

    public int language;
    public OnWordClickListener onWordClickListener;
    public List<String> highLightWords;
    public List<String> errorWords;
    public BackgroundColorSpan selectSpan;

    public GetWordTextView(Context context) {
        this(context, null);
    }

    public GetWordTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GetWordTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Plain text is rebuilt into tappable words. The constructor of TextView calls this before the
     * fields of this class exist, which is harmless: the spans are built again on the next call.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text instanceof Spanned) {
            super.setText(text, type);
            return;
        }
        super.setText(buildWords(text.toString()), BufferType.SPANNABLE);
    }

    public void setLanguage(int language) {
        if (this.language == language) return;
        this.language = language;
        refresh();
    }

    public int getLanguage() {
        return language;
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.onWordClickListener = listener;
    }

    /**
     * Removes the mark of the selected word.
     */
    public void cancelWordSelect() {
        CharSequence text = getText();
        if (selectSpan != null && text instanceof SpannableString) {
            ((SpannableString) text).removeSpan(selectSpan);
        }
        selectSpan = null;
    }

    public void setHighLightWords(List<String> words) {
        this.highLightWords = words == null ? null : new ArrayList<>(words);
        refresh();
    }

    public void setErrorWords(List<String> words) {
        this.errorWords = words == null ? null : new ArrayList<>(words);
        refresh();
    }

    private void refresh() {
        CharSequence text = getText();
        if (text != null) setText(text.toString());
    }

    private SpannableString buildWords(String text) {
        SpannableString spannable = new SpannableString(text);
        selectSpan = null;
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            int len = Character.charCount(cp);
            if (isCharacterWord(cp)) {
                addWord(spannable, text, i, i + len);
                i += len;
            } else if (isWordPart(cp)) {
                int end = i + len;
                while (end < text.length()) {
                    int next = text.codePointAt(end);
                    if (!isWordPart(next) || isCharacterWord(next)) break;
                    end += Character.charCount(next);
                }
                addWord(spannable, text, i, end);
                i = end;
            } else {
                i += len;
            }
        }
        return spannable;
    }

    private void addWord(SpannableString spannable, String text, int start, int end) {
        // Apostrophes and hyphens only join letters: "don't" stays one word, a quote around it
        // does not belong to it.
        while (start < end && !Character.isLetterOrDigit(text.charAt(start))) start++;
        while (end > start && !Character.isLetterOrDigit(text.charAt(end - 1))) end--;
        if (start >= end) return;
        String word = text.substring(start, end);
        spannable.setSpan(new WordSpan(word), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (contains(errorWords, word)) {
            spannable.setSpan(new ForegroundColorSpan(errorColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (contains(highLightWords, word)) {
            spannable.setSpan(new ForegroundColorSpan(highLightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static boolean contains(List<String> words, String word) {
        if (words == null) return false;
        for (String w : words) {
            if (w != null && w.trim().equalsIgnoreCase(word)) return true;
        }
        return false;
    }

    private boolean isWordPart(int cp) {
        return Character.isLetterOrDigit(cp) || cp == '\'' || cp == '’' || cp == '-';
    }

    private boolean isCharacterWord(int cp) {
        if (language != LANGUAGE_CHARACTER) return false;
        if (Character.isIdeographic(cp)) return true;
        Character.UnicodeScript script = Character.UnicodeScript.of(cp);
        return script == Character.UnicodeScript.HIRAGANA || script == Character.UnicodeScript.KATAKANA;
    }

    private void onWordTapped(WordSpan span) {
        CharSequence text = getText();
        if (text instanceof SpannableString) {
            SpannableString spannable = (SpannableString) text;
            cancelWordSelect();
            selectSpan = new BackgroundColorSpan(selectTextBackColor);
            spannable.setSpan(selectSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (onWordClickListener != null) onWordClickListener.onWordClick(span.word);
    }

    /**
     * One word of the text; keeps the text's own colour and draws no underline.
     */
    public class WordSpan extends ClickableSpan {
        public final String word;

        public WordSpan(String word) {
            this.word = word;
        }

        @Override
        public void onClick(@NonNull View widget) {
            onWordTapped(this);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
        }
    }

    public interface OnWordClickListener {
        void onWordClick(String word);
    }
}
