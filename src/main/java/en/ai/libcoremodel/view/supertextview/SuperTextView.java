/*
 * Reveals dynamicText in a TextView in one of three ways: all at once, one character per tick like
 * a typewriter, or by colouring a growing prefix. dynamicRunnable re-posts itself every duration
 * milliseconds and reports progress to a DynamicListener. When a reveal ends, enableClickableWords
 * rebuilds spannable from dynamicText and wraps each regex-matched word in a ClickableSpan.
 * Tapping a word then highlights the current selection with one reused pair of background and
 * foreground spans. Style, speed, colour and text come from XML attributes in initAttributes or
 * from setters, and startDynamic drives the reveal; running blocks a second start until it
 * finishes.
 */
package en.ai.libcoremodel.view.supertextview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import en.ai.libcoremodel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listener.OnWordClickListener;

import word.WordRange;

@SuppressLint("AppCompatCustomView")
public class SuperTextView extends TextView {
    /**
     * Text of the last enableClickableWords call, holding the word ClickableSpans and the
     * highlight spans; toggleSelectionColor edits it in place and sets it as the text again.
     */
    public SpannableString spannable;
    //文本的选中部分的显示文字的前景色
    public int selectTextFrontColor = Color.WHITE;
    //文本的选中部分的显示文字的背景颜色
    public int selectTextBackColor = Color.BLACK;
    //文本的选中部分的显示文字的前景色外观
    public ForegroundColorSpan selectForegroundSpan;
    //文本的选中部分的显示文字的背景颜色外观
    public BackgroundColorSpan selectBackgroundSpan;
    /**
     * True from startDynamic until the runnable reaches its final step; while it is set,
     * startDynamic does nothing.
     */
    public boolean running;
    /**
     * Delay in milliseconds between ticks of dynamicRunnable.
     */
    public int duration = 50;
    /**
     * Number of characters shown or coloured on the current tick; startDynamic resets it to 0.
     */
    public int currentIndex;
    public CharSequence dynamicText;
    public DynamicStyle dynamicStyle = DynamicStyle.NORMAL;//是否制定了动态文本样式，默认无样式
    public int selectedColor = Color.MAGENTA;//指定动态文本改变颜色的颜色
    public DynamicListener dynamicListener;
    //允许用户选择单词的开关配置
    public boolean enableSingleSelect = true;
    //允许用户选择区间 是TextView的自由选择范围
    public boolean enableMultSelect = false;

    /**
     * One tick of the reveal. For TYPEWRITING and CHANGE_COLOR it renders the first currentIndex
     * characters, then reports progress and re-posts itself. Once currentIndex reaches the length
     * it reports the last index, calls onFinish and makes words clickable. Text "Hi" takes three
     * ticks with indices 0, 1 and 2, so onFinish comes after two delays. NORMAL shows the whole
     * text in one tick and returns without any listener callback.
     */
    public Runnable dynamicRunnable = new Runnable() {
        @Override
        public void run() {
            if (dynamicText == null) return;
            if (DynamicStyle.TYPEWRITING == dynamicStyle) {
                if (dynamicText.length() > currentIndex) {
                    // At index 0 this shows nothing.
                    setText(dynamicText.subSequence(0, currentIndex));
                } else {
                    setText(dynamicText);
                }
            } else if (DynamicStyle.CHANGE_COLOR == dynamicStyle) {
                setChangeColorText(currentIndex);
            } else {
                setText(dynamicText);
                running = false;
                enableClickableWords();
                return;
            }
            if (currentIndex < dynamicText.length()) {
                if (dynamicListener != null) dynamicListener.onProgress(currentIndex);
                currentIndex++;
                postDelayed(dynamicRunnable, duration);
            } else {
                if (dynamicListener != null) dynamicListener.onProgress(currentIndex);
                running = false;
                if (dynamicListener != null) dynamicListener.onFinish();
                enableClickableWords();
            }
        }
    };

    public SuperTextView(Context context) {
        this(context, null);
    }

    public enum DynamicStyle {
        NORMAL(0),//直接普通完整渲染
        TYPEWRITING(1),//打字机样式
        CHANGE_COLOR(2);//设置动态渲染变色

        public int value = 0;

        DynamicStyle(int value) {    //    必须是private的，否则编译错误
            this.value = value;
        }

        /**
         * Linear search over the declared values; any unmatched number, including an out-of-range
         * XML value, falls back to NORMAL.
         */
        public static DynamicStyle fromValue(int value) {
            for (DynamicStyle day : DynamicStyle.values()) {
                if (day.value == value)
                    return day;
            }
            return NORMAL;
        }

        public static DynamicStyle of(int value) {
            return fromValue(value);
        }
    }

    /**
     * 设置动态渲染过程中的进度 滚动部分
     */
    private void setChangeColorText(int len) {
        // Built fresh from dynamicText on each tick, so only one colour span exists at a time; a
        // len of 0 colours nothing and a len equal to the length colours everything.
        SpannableString spanStr = new SpannableString(dynamicText);
        spanStr.setSpan(new ForegroundColorSpan(selectedColor), 0, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(spanStr);
    }

    public interface DynamicListener {
        void onProgress(int index);

        void onFinish();
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.SuperTextView);
        dynamicText = typedArray.getText(R.styleable.SuperTextView_dynamicText);
        duration = typedArray.getInt(R.styleable.SuperTextView_duration, duration);
        selectedColor = typedArray.getColor(R.styleable.SuperTextView_selectedColor, selectedColor);
        // The default NORMAL.ordinal() is 0, which equals NORMAL's value, so a missing attribute
        // yields NORMAL.
        dynamicStyle = DynamicStyle.of(typedArray.getInt(R.styleable.SuperTextView_dynamicStyle, DynamicStyle.NORMAL.ordinal()));
        typedArray.recycle();
    }

    /**
     * 单词点击定义
     * 关键操作步骤：
     * 1:使文本具有可选属性：setMovementMethod(LinkMovementMethod.getInstance());
     * 2:为每个单词设置可点击的样式
     */
    public final void enableClickableWords() {
        // 配置单个文本选择模式
        if (enableSingleSelect && dynamicText != null) {
            // Starts from plain dynamicText, so the CHANGE_COLOR colouring is not kept and
            // highlight spans on the previous spannable are left behind.
            spannable = new SpannableString(dynamicText);
            // 使文本具有可选属性
            setMovementMethod(LinkMovementMethod.getInstance());
            List<WordRange> wordInfo = getWordInfo();
            for (int i = 0; i < wordInfo.size(); i++) {
                WordRange range = wordInfo.get(i);
                // Each word gets its own ClickableSpan instance; EXCLUSIVE_EXCLUSIVE keeps the
                // span from growing when text is inserted at its edges.
                spannable.setSpan(getClickableSpan(), range.getStart(), range.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(spannable);
        }
        // 开启TextView自有的文本选择模式
        if (enableMultSelect) {
            // 可选择区间
            setTextIsSelectable(true);
        }
    }

    /**
     * @ description: 创建单词的点击事件，切换选中文本的字体颜色和背景
     */
    private ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // 获取已选择的文本内容
                    getText().subSequence(getSelectionStart(), getSelectionEnd()).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //处理选择区域的文字颜色和背景颜色
                toggleSelectionColor();
            }

            // The empty body suppresses ClickableSpan's default link colour and underline, so
            // clickable words look like ordinary text.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
    }
    //文本单词的边界点的偏移量列表
    private List<WordRange> getWordInfo() {
        List<String> strings = splitWords();
        List<WordRange> wordRanges = new ArrayList<>();
        int start = 0;
        int end = 0;
        // Searching from the previous word's end maps repeated words to successive occurrences. In
        // "a-b a" the words are "a-b" at 0..3, then "a" is searched from 3 and found at 4..5, not
        // at 0.
        for (int i = 0; i < strings.size(); i++) {
            String str = strings.get(i);

            // Find the start index of the word in the text
            start = dynamicText.toString().indexOf(str, end);
            end = start + str.length();
            WordRange range = new WordRange();
            range.setStart(start);
            range.setEnd(end);
            wordRanges.add(range);
        }
        return wordRanges;
    }
    /**
     * @ description: 移除选中文本的背景和前景颜色，恢复文本
     */
    public void clearSelectedSpans() {
        // Resetting to plain dynamicText also strips the clickable word spans, so words stay
        // unclickable until enableClickableWords runs again; the span fields stay set and are
        // reused by the next toggle.
        if (spannable != null && selectBackgroundSpan != null && selectForegroundSpan != null) {
            spannable.removeSpan(selectBackgroundSpan);
            spannable.removeSpan(selectForegroundSpan);
            setText(dynamicText);
        }
    }

    public final void toggleSelectionColor() {
        // The first call creates the two spans, and later calls detach them and place them again,
        // so at most one highlight exists. The range is the current selection, which
        // LinkMovementMethod sets to the touched span's range before onClick.
        if (selectBackgroundSpan != null && selectForegroundSpan != null) {
            //已经选择了文本部分
            spannable.removeSpan(selectBackgroundSpan);
            spannable.removeSpan(selectForegroundSpan);
        } else {
            //初始化
            selectBackgroundSpan = new BackgroundColorSpan(selectTextBackColor);
            selectForegroundSpan = new ForegroundColorSpan(selectTextFrontColor);
        }
        // With no selection, getSelectionStart returns -1 and setSpan throws; the catch skips the
        // highlight and the text is still set.
        try {
            //填充选择部分的背景颜色和前景色
            spannable.setSpan(selectBackgroundSpan, getSelectionStart(), getSelectionEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(selectForegroundSpan, getSelectionStart(), getSelectionEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setText(spannable);
    }
    /**
     * @ description: 获取文本中的单词列表
     */
    public final List<String> splitWords() {
        // dynamicText must be non-null here; enableClickableWords checks it before calling.
        if (TextUtils.isEmpty(dynamicText.toString())) {
            return new ArrayList<>();
        }
        // Words are runs of ASCII letters, hyphens and U+2019. Digits and straight apostrophes
        // split words, so "don't" gives "don" and "t".
        List<String> words = new ArrayList<>();
        // Use a regular expression to split the text into words
        Pattern p = Pattern.compile("[a-zA-Z-\u2019]+");

        // Match the pattern against the text
        Matcher matcher = p.matcher(dynamicText);
        while (matcher.find()) {
            words.add(matcher.group(0));
        }
        return words;
    }
    //开始动态显示文本
    public void startDynamic() {
        // A call while a reveal runs is ignored rather than restarting it.
        if (running)
            return;
        currentIndex = 0;
        // Null or empty text finishes at once: onFinish fires synchronously and the runnable is
        // never posted.
        if (!TextUtils.isEmpty(dynamicText)) {
            running = true;
            // post runs the first tick on the UI thread with no delay; later ticks use
            // postDelayed.
            post(dynamicRunnable);
        } else {
            running = false;
            if (dynamicListener != null)
                dynamicListener.onFinish();
        }
    }
    //设置自定义操作回调监听
    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Any word highlight is cleared before the selection callback is installed.
        clearSelectedSpans();
        super.setCustomSelectionActionModeCallback(actionModeCallback);
    }
    //设置动态文本
    public void setDynamicText(@StringRes int dynamicText) {
        // Like the CharSequence overload, this only stores the text; startDynamic or
        // enableClickableWords must run to display it.
        this.dynamicText = getResources().getText(dynamicText);
    }

    public void setDynamicText(CharSequence dynamicText) {
        this.dynamicText = dynamicText;
    }

    public void setEnableSingleSelect(boolean enableSingleSelect) {
        this.enableSingleSelect = enableSingleSelect;
    }

    public void setEnableMultSelect(boolean enableMultSelect) {
        this.enableMultSelect = enableMultSelect;
    }

    public void setOnDynamicListener(DynamicListener dynamicListener) {
        this.dynamicListener = dynamicListener;
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
    }

    public int getDuration() {
        return duration;
    }

    public DynamicStyle getDynamicStyle() {
        return dynamicStyle;
    }

    public CharSequence getDynamicText() {
        return dynamicText;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDynamicStyle(DynamicStyle dynamicStyle) {
        this.dynamicStyle = dynamicStyle;
    }

    public void setSelectedColor(int selectedColor) {
        // CHANGE_COLOR reads this on each tick, so a change shows on the next tick.
        this.selectedColor = selectedColor;
    }

    public void setSelectedColorResource(@ColorRes int resId) {
        this.selectedColor = ContextCompat.getColor(getContext(), resId);
    }

    public void setSelectTextFrontColor(int selectTextFrontColor) {
        this.selectTextFrontColor = selectTextFrontColor;
    }

    /**
     * Selection colours are read only when toggleSelectionColor first creates the highlight spans,
     * so a change after the first word tap does not alter the highlight.
     */
    public void setSelectTextBackColor(int selectTextBackColor) {
        this.selectTextBackColor = selectTextBackColor;
    }
    public void setSelectTextBackColorRes(int selectTextBackColor) {
        // Takes a colour resource id and stores the resolved colour int, with the same timing
        // limit as the plain setter.
        this.selectTextBackColor = getContext().getResources().getColor(selectTextBackColor);
    }
    public void setSelectTextFrontColorRes(int selectTextFrontColor) {
        this.selectTextFrontColor = getContext().getResources().getColor(selectTextFrontColor);
    }
}
