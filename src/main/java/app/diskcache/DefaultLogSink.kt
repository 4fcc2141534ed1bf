package app.diskcache

import android.util.Log

/**
 * Writes to Logcat. Logger2 sends errors through log and logError.
 */
class DefaultLogSink : Logger {
    override fun log(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun logError(tag: String, message: String, t: Throwable) {
        Log.e(tag, message, t)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
