package app.diskcache;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs submitted tasks on the executor's thread, each after the given number of milliseconds, as
 * MainThreadSchedulerFactory does on the main thread.
 */
public final class SchedulerImpl implements Scheduler {
	public final DelayedExecutor executor;

	public SchedulerImpl(DelayedExecutor executor) {
		this.executor = executor;
	}

	@Override
	public TaskQueue getQueue() {
		return new TaskQueue() {
			@Override
			public void submit(long delay, Function0<Unit> callback) {
				executor.schedule(new TaskRunnable(callback), delay, TimeUnit.MILLISECONDS);
			}
		};
	}
}
