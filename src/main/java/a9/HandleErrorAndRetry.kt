package a9

import home.FunctionAdapter

/**
 * A function which handles the incoming error and then maps to a flow that emits once the same error
 * is pushed to the retry subject.
 */
class HandleErrorAndRetry(
    val owner: LoyaltyErrorHandler,
    val onError: (Throwable) -> Unit,
    val scheduler: aw0.w_2?,
    val resetLoading: Boolean
) : (Throwable) -> aw0.h_2<*> {
    /**
     * handle runs first, showing the item or calling onError, before the retry flow exists. The
     * flow then waits for this throwable on errorSubject.
     */
    override fun invoke(errorToBeHandled: Throwable): aw0.h_2<*> =
        owner.handle(errorToBeHandled, onError).run {
            lw0.h_2(
                // keep only the retries of the handled error
                lw0.o_2(
                    owner.errorSubject.q(aw0.a_2.BUFFER),
                    DelegatingFunctionAdapter(0, SameThrowablePredicate(errorToBeHandled) as (Any?) -> Any?)
                ),
                // reset loading when requested
                FunctionAdapter(5, ResetLoadingOnError(resetLoading, owner))
            )
        }.s(scheduler)
}
