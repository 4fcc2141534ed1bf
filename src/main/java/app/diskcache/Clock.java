/*
 * Supplies two time sources: wall-clock milliseconds for timestamps, and milliseconds derived from
 * System.nanoTime for measuring elapsed intervals.
 */
package app.diskcache;

import java.util.concurrent.TimeUnit;

public final  class Clock {
    public static final Clock instance = new Clock();

    public long getWallTimeMillis() {
        return System.currentTimeMillis();
    }

    public long getMonotonicMillis() {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }
}
