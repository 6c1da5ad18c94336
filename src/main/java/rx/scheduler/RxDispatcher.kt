/*
 * Runs coroutines on an RxJava Scheduler. Dispatches and timeouts are sent through scheduleDirect,
 * and a delay resumes its continuation from a scheduled task that is disposed if the coroutine is
 * cancelled. Two dispatchers are equal only when they wrap the same scheduler instance.
 */
package rx.scheduler

import io.reactivex.Scheduler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import tasks.SwitchRunnable

@OptIn(InternalCoroutinesApi::class)
internal class RxDispatcher(private val scheduler: Scheduler) : CoroutineDispatcher(), Delay {

    /**
     * The returned handle disposes the scheduled task, so a timeout that is no longer needed does
     * not run block.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val disposable = scheduler.scheduleDirect(block, timeMillis, TimeUnit.MILLISECONDS)
        return DisposableHandle {
            disposable.dispose()
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.scheduleDirect(block)
    }

    override fun equals(other: Any?) = other is RxDispatcher && other.scheduler === scheduler

    /**
     * The identity hash matches the identity comparison in equals.
     */
    override fun hashCode() = System.identityHashCode(scheduler)

    override fun toString() = scheduler.toString()

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // Cancelling the continuation disposes the delayed task through DisposeOnCancel.
        val block = SwitchRunnable(24, continuation, this)
        val disposable = scheduler.scheduleDirect(block, timeMillis, TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation(DisposeOnCancel(disposable))
    }
}
