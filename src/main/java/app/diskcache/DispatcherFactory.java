/*
 * Returns a new main-thread scheduler instance on every call.
 */
package app.diskcache;

public final class DispatcherFactory {

	public static final Scheduler createDispatcher() {
		return new MainThreadSchedulerFactory();
	}
}
