/*
 * Process-wide logger that prefixes each tag with LOG_TAG_PRE and forwards to the Logger in
 * loggerHolder, which starts as a DefaultLogSink.
 */
package app.diskcache

object Logger2 {
    private const val LOG_TAG_PRE = "EPKN.-"


    fun debug(tag: String, message: String) {
        if (!isEnabled()) return
        loggerHolder.getValue().logDebug(prefixTag(tag), message)
    }

    /**
     * Unlike debug(), errors skip the isEnabled() check; logError is used only when a throwable is
     * given.
     */
    fun error(tag: String, message: String, e: Throwable? = null) {
        if (e != null)
            loggerHolder.getValue().logError(prefixTag(tag), message, e)
        else
            loggerHolder.getValue().log(prefixTag(tag), message)
    }


    fun prefixTag(tag: String) = LOG_TAG_PRE + tag


    private var loggerHolder = MutableHolder<Logger>(DefaultLogSink())
    private val sink get() = loggerHolder.getValue()

    fun isEnabled(): Boolean {
        return sink.isEnabled()
    }

}
