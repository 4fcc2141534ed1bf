/*
 * Scheduler whose getQueue() returns a new queue on each call; each queue posts tasks, wrapped in
 * TaskRunnable, to the main looper after the given delay in milliseconds.
 */
package app.diskcache

import android.os.Handler
import android.os.Looper

class MainThreadSchedulerFactory : Scheduler {
    class MainThreadScheduler : Scheduler.TaskQueue {
        @Volatile
        private var handler: Handler? = Handler(Looper.getMainLooper())
        private val lock = Any()

        override fun submit(delay: Long, task: () -> Unit) {
            handler?.let {
                synchronized(lock) {
                    handler?.postDelayed(TaskRunnable(task), delay)
                }
            }
        }
    }

    override fun getQueue(): Scheduler.TaskQueue {
        return MainThreadScheduler()
    }
}
