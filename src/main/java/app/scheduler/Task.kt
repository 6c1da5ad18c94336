/*
 * Runnable that carries a mutable submission time and TaskContext; the no-argument form uses 0 and
 * NON_BLOCKING_TASK_CONTEXT.
 */
package app.scheduler

abstract class Task(

	var submissionTime: Long,
	var taskContext: TaskContext

): Runnable {

	constructor(): this(0, SchedulerDefaults.NON_BLOCKING_TASK_CONTEXT)
}
