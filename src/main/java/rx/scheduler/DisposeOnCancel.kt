/*
 * Disposes the held Rx disposable when invoked, whatever the cancellation cause.
 */
package rx.scheduler

import io.reactivex.disposables.Disposable

/**
 * @see RxDispatcher.scheduleResumeAfterDelay
 */
internal class DisposeOnCancel(private val disposable: Disposable) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        disposable.dispose()
    }
}
