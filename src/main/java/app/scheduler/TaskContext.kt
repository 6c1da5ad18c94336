/*
 * Supplies a task's mode, which WorkQueue treats as blocking when it is 1, and a hook to run after
 * the task.
 */
package app.scheduler

interface TaskContext {

	fun getTaskMode(): Int

	fun afterTask()
}
