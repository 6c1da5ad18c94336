package a9


import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Retry handler which handles each incoming error and waits until that error is retried.
 */
class ResubscribeMapper(
    val owner: LoyaltyErrorHandler,
    val onError: (Throwable) -> Unit,
    val scheduler: Scheduler?,
    val resetLoading: Boolean
) : (Flowable<Throwable>) -> Flowable<*> {
    /**
     * Each error is observed on the AndroidSchedulers.mainThread() scheduler and then mapped through
     * HandleErrorAndRetry, so every error waits for its own retry.
     */
    override fun invoke(handler: Flowable<Throwable>): Flowable<*> =
        handler.observeOn(AndroidSchedulers.mainThread())
            .flatMap(
                // handle each error and map it to its retry
                HandleErrorAndRetry(owner, onError, scheduler, resetLoading)::invoke,
                false,
                Flowable.bufferSize(), Flowable.bufferSize()
            )
}
