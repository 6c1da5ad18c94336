/*
 * Acts both as an item equality rule and as a lock-guarded task queue whose tasks run against a
 * target on the thread that drains it. isEqual treats identical items as equal and otherwise
 * compares ProductDetailsActions declarations through EquivalenceChecker with the two stored
 * descriptors. enqueue creates the queue lazily and appends to it, while drain uses isInitialized
 * as its busy flag, and that same flag is passed into the equivalence check.
 */
package app.taskqueue

import app.descriptor.CallableDescriptor
import app.descriptor.ProductDetailsActions
import app.equivalence.DescriptorPairCondition
import app.equivalence.EquivalenceChecker
import app.rules.equality.EqualityRule
import app.types.TypeItem
import java.util.ArrayDeque

class TaskQueue(
    private val oldDescriptor: CallableDescriptor? = null,
    private val newDescriptor: CallableDescriptor? = null,
    private var isInitialized: Boolean = false,
) : EqualityRule.ItemEqualityRule {

    private val queueLock = Any()

    /**
     * Stays null until the first enqueue, and drain returns at once while it is null.
     */
    private var queue: ArrayDeque<GetIsTransitionFlowFinishedUseCase>? = null

    override fun isEqual(first: TypeItem, second: TypeItem): Boolean {
        if (first == second) return true

        val actions1 = first.getDeclaration()
        val actions2 = second.getDeclaration()

        return if (actions1 is ProductDetailsActions && actions2 is ProductDetailsActions) {
            EquivalenceChecker.areEquivalent(
                actions1,
                actions2,
                isInitialized,
                DescriptorPairCondition(oldDescriptor!!, newDescriptor!!),
            )
        } else {
            // A pair where either declaration is not ProductDetailsActions counts as unequal,
            // unless the items themselves were equal above.
            false
        }
    }

    fun enqueue(task: GetIsTransitionFlowFinishedUseCase) {
        synchronized(queueLock) {
            val localQueue = queue ?: ArrayDeque<GetIsTransitionFlowFinishedUseCase>().also {
                queue = it
            }
            localQueue.add(task)
        }
    }

    fun drain(target: AutoCompleteItemFunction) {
        // Only one caller drains at a time; a call made while draining returns at once.
        synchronized(queueLock) {
            if (queue == null || isInitialized)
                return
            isInitialized = true
        }

        // Tasks run outside the lock, so enqueue can add work while a task executes, and this loop
        // picks that work up before it stops.
        while (true) {
            val task = synchronized(queueLock) {
                val localQueue = queue!!
                val t = localQueue.poll()

                if (t == null) {
                    // The flag is cleared under the lock at the moment the queue is seen empty, so
                    // a task enqueued after that point waits for another drain call.
                    isInitialized = false
                    return
                }
                t
            }

            try {
                task.execute(target)
            } catch (e: Throwable) {
                // Clearing the flag before rethrowing lets a later drain call go on with the tasks
                // still queued.
                synchronized(queueLock) {
                    isInitialized = false
                }
                throw e
            }
        }
    }
}
