package util;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Checks of what the user types before it goes to the server.
 */
public class ValidateUtils {
    /**
     * A mainland mobile number, by the same rule as the bind-phone screen (RegexUtils.isMobileExact).
     * Null or empty is not a number.
     */
    public static boolean isMobile(String mobile) {
        return RegexUtils.isMobileExact(mobile);
    }
}
