/*
 * Keeps a thread-shared boolean as 1 or 0 in an atomic int, read and written through AtomicInts
 * helpers.
 */
package app.diskcache;

public final class FlagHolder {
	public final AtomicIntHolder flag;

	public FlagHolder(boolean flag) {
		this.flag = new AtomicIntHolder(toInt(flag));
	}

	public final void setFlag(boolean value) {
		AtomicInts.set(flag, toInt(value));
	}

	public final boolean isSet() {
		return AtomicInts.get(flag) != 0;
	}

	public final int toInt(boolean  value) {
		return value ? 1 : 0;
	}
}
