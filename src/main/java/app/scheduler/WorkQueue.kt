/*
 * Fixed ring buffer of 128 Task slots, indexed by producer and consumer counters masked with 0x7f.
 * add appends at the producer index and poll claims the consumer slot with a CAS. trySteal takes a
 * task at a given index only if its blocking kind matches. A counter of blocking tasks, those
 * whose mode is 1, is raised on add and lowered whenever such a task is removed. All counters
 * change only through the companion's field updaters.
 */
package app.scheduler

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class WorkQueue {

	val buffer = AtomicReferenceArray<Task>(128)

	@Volatile
	private var lastScheduledTask: Any? = null

	/**
	 * AtomicIntegerFieldUpdater requires volatile int fields, which is why the counters are
	 * declared this way.
	 */
	@Volatile
	private var producerIndex: Int = 0

	@Volatile
	private var consumerIndex: Int = 0

	// Number of blocking tasks in the buffer, accessed through blockingTasksUpdater
	@Volatile
	private var blockingTasksInBuffer: Int = 0

	fun add(task: Task): Task? {
		val queueSize = producerIndexUpdater.get(this) - consumerIndexUpdater.get(this)
		// Buffer is full: the task is handed back to the caller
		if (queueSize == 127) return task
		// The blocking count is raised before the task is stored, so it can briefly include a task
		// not yet visible in the buffer.
		if (task.taskContext.getTaskMode() == 1)
			blockingTasksUpdater.incrementAndGet(this)

		run addLast@{
			val addIndex = producerIndexUpdater.get(this) and 0x7f
			// Waits for the slot to be cleared by whoever removed its previous task, then
			// publishes the task before advancing the producer index. A null return means the task
			// was queued.
			while (buffer.get(addIndex) != null) Thread.yield()
			buffer.lazySet(addIndex, task)
			producerIndexUpdater.incrementAndGet(this)
			return null
		}
	}

	fun poll(): Task? {
		while (true) {
			val consumerIndex = consumerIndexUpdater.get(this); val queueSize = consumerIndex - producerIndexUpdater.get(this); if (queueSize == 0) return null
			val removeIndex = consumerIndex and 0x7f
			// After a successful CAS claims the slot, getAndSet empties it. If trySteal already
			// took that task the slot is null and the loop retries; a blocking task taken here
			// lowers the blocking count.
			if (consumerIndexUpdater.compareAndSet(this, consumerIndex, consumerIndex + 1)) return buffer.getAndSet(removeIndex, null)?.also { if (it.taskContext.getTaskMode() == 1) blockingTasksUpdater.decrementAndGet(this) } ?: continue
		}
	}

	// Returns either blocking or non-blocking task depending on `blocking` argument
	fun trySteal(index: Int, blocking: Boolean): Task? {
		val removeIndex = index and 0x7f
		val deref = buffer
		val task = deref.get(removeIndex)
		// A null slot or a task of the other blocking kind yields null at once.
		if (task != null && (task.taskContext.getTaskMode() == 1) == blocking) {
			// The CAS is retried only while the slot still holds the same task; once another
			// thread has taken it, the loop ends with null.
			do {
				if (deref.compareAndSet(removeIndex, task, null)) {
					if (blocking) blockingTasksUpdater.decrementAndGet(this)
					return task
				}
			} while (deref.get(removeIndex) === task)
		}
		return null
	}

	companion object {

		val lastScheduledTaskUpdater: AtomicReferenceFieldUpdater<WorkQueue, Any?> = AtomicReferenceFieldUpdater.newUpdater(WorkQueue::class.java, Any::class.java, "lastScheduledTask")
		val producerIndexUpdater: AtomicIntegerFieldUpdater<WorkQueue> = AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "producerIndex")
		val consumerIndexUpdater: AtomicIntegerFieldUpdater<WorkQueue> = AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "consumerIndex")
		val blockingTasksUpdater: AtomicIntegerFieldUpdater<WorkQueue> = AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "blockingTasksInBuffer")
	}
}
