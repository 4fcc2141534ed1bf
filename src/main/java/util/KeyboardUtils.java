package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtils {
    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * Hides the keyboard whenever view is touched (e.g. a message list); the touch itself goes
     * on to the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void hideSoftInputOnTouch(View view) {
        view.setOnTouchListener((v, event) -> {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
            return false;
        });
    }
}
