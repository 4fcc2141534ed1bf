package app.diskcache;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One worker thread for delayed tasks; it ends after keepAliveMs without work and is made again
 * by the factory when needed.
 */
public final class DelayedExecutor extends ScheduledThreadPoolExecutor {

	public DelayedExecutor(long keepAliveMs, ThreadFactory threadFactory) {
		super(1, threadFactory);
		setKeepAliveTime(keepAliveMs, TimeUnit.MILLISECONDS);
		allowCoreThreadTimeOut(true);
	}
}
