/*
 * Supplies a scheduled executor service to callers that need timed work.
 */
package app.diskcache;

import java.util.concurrent.ScheduledExecutorService;

public interface ExecutorProvider {
	ScheduledExecutorService get();
}
