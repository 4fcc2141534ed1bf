/*
 * Three names for one conversion: each method passes dp to SizeUtils.dp2px and returns the pixel
 * count.
 */
package util;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp to pixels on this screen.
 */
public class DensityUtils {
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int scale(int dp) {
        return SizeUtils.dp2px(dp);
    }
}
