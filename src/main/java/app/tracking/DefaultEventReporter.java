/*
 * Both logging methods call isEnabled with the event name as the tag, so setEnabled on that name
 * switches the event on or off; the enabled map is written and read under the instance lock.
 */
package app.tracking;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes timings and counters to Logcat under their name, unless the name was disabled with
 * setEnabled. Levels are kept per tag.
 */
public class DefaultEventReporter implements EventReporter {
    public final Map<String, Boolean> enabled = new HashMap<>();
    public final Map<String, Integer> levels = new HashMap<>();

    @Override
    public void logTiming(String name, int usedTimeMillis, int currentErrorCode,
                          int limit, int bufferDuration) {
        if (isEnabled(name)) {
            // Writes at debug level with the event name as the Logcat tag.
            Log.d(name, "used " + usedTimeMillis + " ms, error " + currentErrorCode + ", limit " + limit
                    + ", buffer " + bufferDuration);
        }
    }

    @Override
    public void logCounter(String name, int value, int min, int max,
                           int bufferDuration) {
        if (isEnabled(name)) {
            Log.d(name, "value " + value + " in [" + min + ", " + max + "], buffer " + bufferDuration);
        }
    }

    @Override
    public synchronized void setEnabled(String tag, boolean enabled) {
        // A later call for the same tag replaces the earlier value.
        this.enabled.put(tag, enabled);
    }

    @Override
    public synchronized void setLevel(String tag, int level) {
        levels.put(tag, level);
    }

    public synchronized boolean isEnabled(String tag) {
        Boolean value = enabled.get(tag);
        // A tag never set counts as enabled; only an explicit false turns it off.
        return value == null || value;
    }
}
