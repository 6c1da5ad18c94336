/*
 * Task that wraps a Runnable and calls its context's afterTask hook once the Runnable finishes.
 */
package app.scheduler

class TaskImpl(

	val block: Runnable,
	submissionTime: Long,
	taskContext: TaskContext

): Task(submissionTime, taskContext) {

	override fun run() {
		try {
			block.run()
		} finally {
			// In finally, so afterTask runs even when the block throws.
			taskContext.afterTask()
		}
	}

	/**
	 * Inside run, javaClass and the identity hash refer to block, while submissionTime and
	 * taskContext refer to this task.
	 */
	override fun toString(): String =
		"Task[${block.run { "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}, $submissionTime, $taskContext" }}]"
}
