package app.scheduler

/**
 * Shared task contexts: WorkQueue treats mode 1 as blocking, mode 0 as non-blocking.
 */
object SchedulerDefaults {
    // Same defaults as the coroutine scheduler this package mirrors.
    val CORE_POOL_SIZE: Int = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
    const val MAX_POOL_SIZE: Int = 2097150
    val IDLE_WORKER_KEEP_ALIVE_NS: Long = java.util.concurrent.TimeUnit.SECONDS.toNanos(60)
    const val SCHEDULER_NAME: String = "DefaultDispatcher"
    val NON_BLOCKING_TASK_CONTEXT: TaskContext = TaskModeContext(0)
    val BLOCKING_TASK_CONTEXT: TaskContext = TaskModeContext(1)
}
