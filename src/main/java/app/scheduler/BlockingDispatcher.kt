package app.scheduler

import a9.CommonUtils

import gx0.f_2

import h01.z_2

object BlockingDispatcher: z_2() {

	override fun limitedParallelism(parallelism: Int): z_2 {
		CommonUtils.checkParallelism(parallelism)
		// This threshold is MAX_POOL_SIZE, not the core size used by DefaultDispatcher.
		return if (parallelism >= SchedulerDefaults.MAX_POOL_SIZE) this else super.limitedParallelism(parallelism)
	}

	/**
	 * Runs on DefaultDispatcher's scheduler, tagged with the blocking context.
	 */
	override fun dispatch(context: f_2, block: Runnable) =
		DefaultDispatcher.scheduler.dispatch(block = block, taskContext = SchedulerDefaults.BLOCKING_TASK_CONTEXT, tailDispatch = false)

	override fun dispatchYield(context: f_2, block: Runnable) =
		DefaultDispatcher.scheduler.dispatch(block = block, taskContext = SchedulerDefaults.BLOCKING_TASK_CONTEXT, tailDispatch = true)
}
