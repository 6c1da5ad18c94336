package app.scheduler

import kotlinx.coroutines.internal.LockFreeTaskQueue

/**
 * Adds no members; it only fixes the type argument to Task.
 */
class WorkerTaskHolder: LockFreeTaskQueue<Task>(false)
