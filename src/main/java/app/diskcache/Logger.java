/*
 * Logging sink with info, error and debug levels plus an enabled check.
 */
package app.diskcache;

public interface Logger {
	void log(String tag, String message);
	void logError(String tag, String message, Throwable t);
	boolean isEnabled();
	void logDebug(String tag, String message);
}
