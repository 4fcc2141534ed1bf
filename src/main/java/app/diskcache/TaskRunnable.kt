package app.diskcache

/**
 * Runs the task it was given.
 */
class TaskRunnable(private val task: () -> Unit) : Runnable {
    override fun run() {
        task()
    }
}
