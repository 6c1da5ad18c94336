package app.scheduler

import java.io.Closeable
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The worker pool behind SchedulerDispatcher. Tasks in a non-blocking context share corePoolSize
 * workers; tasks in a blocking context (task mode 1) get workers of their own, up to maxPoolSize
 * in all, so blocking work never starves the CPU-bound ones. Workers idle for longer than
 * idleWorkerKeepAliveNs stop, and threads are named "<schedulerName>-worker-N".
 */
class Scheduler(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String,
) : Executor, Closeable {

    private val workerCount = AtomicInteger()

    private val threadFactory = ThreadFactory { runnable ->
        Thread(runnable, "$schedulerName-worker-${workerCount.incrementAndGet()}").apply { isDaemon = true }
    }

    private val cpuWorkers = ThreadPoolExecutor(
        corePoolSize, corePoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, LinkedBlockingQueue(), threadFactory,
    ).apply { allowCoreThreadTimeOut(true) }

    private val blockingWorkers = ThreadPoolExecutor(
        0, (maxPoolSize - corePoolSize).coerceAtLeast(1), idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
        SynchronousQueue(), threadFactory,
    )

    // tailDispatch (a yield) needs no special handling: the task simply queues behind the others.
    fun dispatch(
        block: Runnable,
        taskContext: TaskContext = SchedulerDefaults.NON_BLOCKING_TASK_CONTEXT,
        tailDispatch: Boolean = false,
    ) {
        if (taskContext.getTaskMode() == 1) blockingWorkers.execute(block) else cpuWorkers.execute(block)
    }

    override fun execute(command: Runnable) = dispatch(command)

    override fun close() {
        cpuWorkers.shutdown()
        blockingWorkers.shutdown()
    }
}
