package app.scheduler

import gx0.f_2

import h01.c1_2

open class SchedulerDispatcher(
	corePoolSize: Int,
	maxPoolSize: Int,
	idleWorkerKeepAliveNs: Long,
	schedulerName: String
) : c1_2() {

	/**
	 * Each instance owns one Scheduler built from the constructor arguments.
	 */
	val scheduler = Scheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

	/**
	 * Both dispatch paths are final, so subclasses cannot route around the scheduler.
	 */
	final override fun dispatch(context: f_2, block: Runnable) =
		scheduler.dispatch(block = block, tailDispatch = false)

	final override fun dispatchYield(context: f_2, block: Runnable) =
		scheduler.dispatch(block = block, tailDispatch = true)
}
