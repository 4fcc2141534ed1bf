/*
 * Stand-in for com.bytedance.speech.speechengine.log_tracker.SpeechLogTracker of the ByteDance
 * speech engine SDK (not served): writes to the Android log only; nothing is uploaded.
 */
package com.bytedance.speech.speechengine.log_tracker;

import android.content.Context;
import android.util.Log;

public class SpeechLogTracker {

    public enum LogLevel {
        TRACKER_LOG_LEVEL_DEBUG(Log.DEBUG),
        TRACKER_LOG_LEVEL_WARN(Log.WARN),
        TRACKER_LOG_LEVEL_ERROR(Log.ERROR);

        final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }

    private static final SpeechLogTracker INSTANCE = new SpeechLogTracker();

    private String appId;
    private String deviceId;
    private Context context;

    public static SpeechLogTracker getInstance() {
        return INSTANCE;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void debug(String tag, String message) {
        log(LogLevel.TRACKER_LOG_LEVEL_DEBUG, tag, message);
    }

    public void log(LogLevel level, String tag, String message) {
        Log.println(level.priority, tag, message);
    }
}
