/*
 * Builds a scheduler on a delayed executor given 60000 ms and an IO-named thread factory.
 */
package app.diskcache;

import java.util.concurrent.TimeUnit;

public final class SchedulerFactory {

	public static final Scheduler createScheduler() {
		return new SchedulerImpl(new DelayedExecutor(TimeUnit.MINUTES.toMillis(1), new com.bytedance.speech.NamedThreadFactory("IO")));
	}
}
