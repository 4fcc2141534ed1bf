/*
 * Exposes one process-wide lock guard, returned by getPool.
 */
package app.diskcache;

public final class PoolHolder {
	public static final LockGuard instance = new LockGuard();

	public static final LockGuard getPool() {
		return instance;
	}
}
