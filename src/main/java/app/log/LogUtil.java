package app.log;

import android.util.Log;

/**
 * Log lines of the translation glue, under the tag YouDao like YouDaoLog.
 */
public class LogUtil {
    public static final String TAG = "YouDao";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
