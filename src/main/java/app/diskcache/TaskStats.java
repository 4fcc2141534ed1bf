/*
 * Records one task's start, first-byte, last-byte and end times plus any error; a task counts as
 * successful exactly when no error is set.
 */
package app.diskcache;

import androidx.annotation.Nullable;

public final class TaskStats {

	/**
	 * Times stay 0 until set, and nothing checks their order.
	 */
	public long startTime;

	public long endTime;

	/**
	 * Has a setter but no getter here, so read the public field directly.
	 */
	public long lastByteTime;

	public long firstByteTime;

	@Nullable
	public Exception error;

	@Nullable
	public final Exception getError() {
		return this.error;
	}

	public final void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public final void setError(@Nullable Exception error) {
		this.error = error;
	}

	public final long getStartTime() {
		return this.startTime;
	}

	public final void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public final long getEndTime() {
		return this.endTime;
	}

	public final void setLastByteTime(long lastByteTime) {
		this.lastByteTime = lastByteTime;
	}

	public final void setFirstByteTime(long firstByteTime) {
		this.firstByteTime = firstByteTime;
	}

	public final long getFirstByteTime() {
		return this.firstByteTime;
	}

	public final boolean isSuccess() {
		return error == null;
	}
}
