/*
 * Wraps one value in a public AtomicReference that callers may read or swap atomically.
 */
package app.diskcache;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder<V> {
	public final AtomicReference<V> ref;

	public AtomicHolder(V value) {
		this.ref = new AtomicReference<>(value);
	}

	public final V getValue() {
		return ref.get();
	}
}
