/*
 * Receives progress updates carrying task statistics, then a final completion notice.
 */
package app.diskcache;

public interface Callback {

	void onComplete();
	void onProgress(TaskStats stats);
}
