/*
 * Sink for timing and counter events, with per-tag switches for enabling and level. Each call
 * carries its own buffer duration.
 */
package app.tracking;

public interface EventReporter {
    void logTiming(String name, int usedTimeMillis, int currentErrorCode,
                   int limit, int bufferDuration);

    void logCounter(String name, int value, int min, int max,
                    int bufferDuration);

    void setEnabled(String tag, boolean enabled);

    void setLevel(String tag, int level);
}
