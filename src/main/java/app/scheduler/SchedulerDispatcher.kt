/*
 * Coroutine dispatcher backed by one Scheduler created from the constructor arguments. Both
 * dispatch paths hand the Runnable to that scheduler, with tailDispatch false for dispatch and
 * true for dispatchYield. close shuts the scheduler down.
 */
package app.scheduler

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

open class SchedulerDispatcher(
	corePoolSize: Int,
	maxPoolSize: Int,
	idleWorkerKeepAliveNs: Long,
	schedulerName: String
) : ExecutorCoroutineDispatcher() {

	val scheduler = Scheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

	/**
	 * Final, so subclasses can change limitedParallelism and close but not how tasks reach the
	 * scheduler.
	 */
	final override fun dispatch(context: CoroutineContext, block: Runnable) =
		scheduler.dispatch(block = block, tailDispatch = false)

	@OptIn(InternalCoroutinesApi::class)
	final override fun dispatchYield(context: CoroutineContext, block: Runnable) =
		scheduler.dispatch(block = block, tailDispatch = true)

	/**
	 * Returns the Scheduler itself as the Executor, so work submitted here goes to the same
	 * scheduler as dispatch.
	 */
	override val executor: Executor
		get() = scheduler

	override fun close() = scheduler.close()
}
