/*
 * Passes one error to the owner's handle method. It then returns a stream of later equal errors
 * from the owner's error subject, where each match resets loading to false before delivery moves
 * to the io scheduler.
 */
package a9

import io.reactivex.BackpressureStrategy
import io.reactivex.schedulers.Schedulers

class RetryOnErrorFlow(
    val owner: LoyaltyErrorHandler,
    val handler: (Throwable) -> Unit
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val errorToBeHandled = p1 as Throwable
        owner.handle(errorToBeHandled, handler)
        // BUFFER keeps every subject emission that has not been requested yet, so none is dropped
        // under backpressure.
        val errors = owner.errorSubject.toFlowable(BackpressureStrategy.BUFFER)
        val matchingErrors = errors.filter { ErrorMatchPredicate(errorToBeHandled)(it) }
        return matchingErrors.doOnNext { ResetLoadingOnMatchingError(owner)(it) }
            .observeOn(Schedulers.io())
    }
}
