/*
 * Shared singleton SchedulerDispatcher built from the SchedulerDefaults pool sizes, keep-alive and
 * name. BlockingDispatcher also uses its scheduler. It reports itself as "Dispatchers.Default" and
 * refuses to be closed.
 */
package app.scheduler

import common.CommonUtils
import kotlinx.coroutines.CoroutineDispatcher

object DefaultDispatcher : SchedulerDispatcher(
  corePoolSize = SchedulerDefaults.CORE_POOL_SIZE,
  maxPoolSize = SchedulerDefaults.MAX_POOL_SIZE,
  idleWorkerKeepAliveNs = SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS,
  schedulerName = SchedulerDefaults.SCHEDULER_NAME
) {
  override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
    CommonUtils.checkParallelism(parallelism)
    // Compares against CORE_POOL_SIZE, not MAX_POOL_SIZE as BlockingDispatcher does. A request at
    // or above the core size returns this dispatcher unchanged.
    return if (parallelism >= SchedulerDefaults.CORE_POOL_SIZE) this else super.limitedParallelism(parallelism)
  }

  override fun close() {
    // Always throws, so the scheduler that BlockingDispatcher also uses stays open.
    throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
  }

  override fun toString(): String = "Dispatchers.Default"
}
