package util;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * Puts text on the system clipboard.
 */
public class ClipboardUtil {
    public static void copyText(String text) {
        ClipboardUtils.copyText(text);
    }
}
