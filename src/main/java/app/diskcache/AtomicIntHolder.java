/*
 * Wraps an int in a public AtomicInteger; getValue and setValue are plain atomic reads and writes.
 */
package app.diskcache;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntHolder {

	public final AtomicInteger value;

	public AtomicIntHolder(int value) {
		this.value = new AtomicInteger(value);
	}

	public final int getValue() {
		return this.value.get();
	}

	public final void setValue(int value) {
		this.value.set(value);
	}
}
