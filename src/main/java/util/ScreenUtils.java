package util;

/**
 * Screen size in pixels.
 */
public class ScreenUtils {
    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }
}
