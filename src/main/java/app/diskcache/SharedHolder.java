/*
 * Exposes one process-wide lock guard through getInstance.
 */
package app.diskcache;

public final class SharedHolder {
	public static final LockGuard instance = new LockGuard();

	public static final LockGuard getInstance() {
		return instance;
	}
}
