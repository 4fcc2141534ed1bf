/*
 * Gives access to a task queue that runs callbacks with a priority.
 */
package app.diskcache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Scheduler {

	TaskQueue getQueue();

	interface TaskQueue {
		/**
		 * 提交任务
		 * @param priority 优先级
		 * @param callback 任务回调
		 */
		void submit(long priority, Function0<Unit> callback);

		public static final class SubmitDefaults {
			public static void submit(TaskQueue taskQueue, long priority, Function0 callback, int mask, Object thiz) {
				if (thiz != null) {
					throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submit");
				}
				// Bit 0 of mask picks the default priority 0: mask 1 with priority 5 submits 0,
				// mask 0 submits 5.
				taskQueue.submit((mask & 1) != 0 ? 0 : priority, callback);
			}
		}
	}
}
