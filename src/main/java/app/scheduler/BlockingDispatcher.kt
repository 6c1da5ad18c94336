/*
 * Dispatcher for blocking work that runs on DefaultDispatcher's scheduler instead of owning
 * threads. Every task it sends is tagged with BLOCKING_TASK_CONTEXT. dispatch and dispatchYield
 * differ only in the tailDispatch flag, which is true for yields.
 */
package app.scheduler

import common.CommonUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

object BlockingDispatcher: CoroutineDispatcher() {

	override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
		CommonUtils.checkParallelism(parallelism)
		// A request for at least MAX_POOL_SIZE returns this dispatcher itself. Any smaller request
		// gets the limited view of the base class; for example, 4 below MAX_POOL_SIZE gets a
		// limited view.
		return if (parallelism >= SchedulerDefaults.MAX_POOL_SIZE) this else super.limitedParallelism(parallelism)
	}

	override fun dispatch(context: CoroutineContext, block: Runnable) =
		DefaultDispatcher.scheduler.dispatch(block = block, taskContext = SchedulerDefaults.BLOCKING_TASK_CONTEXT, tailDispatch = false)

	@OptIn(InternalCoroutinesApi::class)
	override fun dispatchYield(context: CoroutineContext, block: Runnable) =
		DefaultDispatcher.scheduler.dispatch(block = block, taskContext = SchedulerDefaults.BLOCKING_TASK_CONTEXT, tailDispatch = true)
}
