/*
 * Plain, unsynchronized box for one value that callers can read and replace.
 */
package app.diskcache;

public final class MutableHolder<V> {
	public V value;

	public MutableHolder(V value) {
		this.value = value;
	}

	public final V getValue() {
		return value;
	}

	public final void setValue(V value) {
		this.value = value;
	}
}
