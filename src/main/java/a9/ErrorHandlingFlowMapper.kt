package a9


import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * A function which handles the incoming error instance and then maps to an observable that emits
 * once the same error is pushed to the retry subject.
 */
class ErrorHandlingFlowMapper(
    val owner: LoyaltyErrorHandler,
    val onError: ((Throwable) -> Unit)?
) : (Throwable) -> Observable<*> {
    /**
     * Same steps as HandleErrorAndRetry, but loading is always cleared and onError may be null.
     * Unmatched errors then fall back to onHandle, and the result is wrapped in an Observable.
     */
    override fun invoke(errorToBeHandled: Throwable): Observable<*> = Observable.fromPublisher(owner.handle(errorToBeHandled, onError).run {
        // keep only the retries of the handled error
        owner.errorSubject.toFlowable(BackpressureStrategy.BUFFER).filter(SameErrorPredicate(errorToBeHandled)::invoke)
            // set loading to false
            .doOnNext(ResetLoadingAction(owner)::invoke)
    }.observeOn(Schedulers.io()))
}
