/*
 * Thread-safe long counter whose next() increments first, so starting at 0 the first call returns
 * 1.
 */
package app.diskcache;

import java.util.concurrent.atomic.AtomicLong;

public final class Counter {

	public final AtomicLong value;

	public Counter(long init) {
        this.value = new AtomicLong(init);
	}

	public final long next() {
		return value.incrementAndGet();
	}
}
