/*
 * Static access to an AtomicIntHolder's value, delegating to its setter and getter.
 */
package app.diskcache;

public final class AtomicInts {

	public static void set(AtomicIntHolder holder, int value) {
		holder.setValue(value);
	}

	public static int get(AtomicIntHolder holder) {
		return holder.getValue();
	}
}
