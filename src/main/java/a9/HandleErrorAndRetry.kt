package a9


import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler

/**
 * A function which handles the incoming error and then maps to a flow that emits once the same error
 * is pushed to the retry subject.
 */
class HandleErrorAndRetry(
    val owner: LoyaltyErrorHandler,
    val onError: (Throwable) -> Unit,
    val scheduler: Scheduler?,
    val resetLoading: Boolean
) : (Throwable) -> Flowable<*> {
    /**
     * handle runs first, showing the item or calling onError, before the retry flow exists. The
     * flow then waits for this throwable on errorSubject.
     */
    override fun invoke(errorToBeHandled: Throwable): Flowable<*> =
        owner.handle(errorToBeHandled, onError).run {
            // keep only the retries of the handled error
            owner.errorSubject.toFlowable(BackpressureStrategy.BUFFER).filter(SameThrowablePredicate(errorToBeHandled)::invoke)
                // reset loading when requested
                .doOnNext(ResetLoadingOnError(resetLoading, owner)::invoke)
        }.observeOn(scheduler)
}
