package a9

import home.FunctionAdapter

/**
 * A function which handles the incoming error instance and then maps to an observable that emits
 * once the same error is pushed to the retry subject.
 */
class ErrorHandlingFlowMapper(
    val owner: LoyaltyErrorHandler,
    val onError: ((Throwable) -> Unit)?
) : (Throwable) -> ow0.a0_2<*> {
    /**
     * Same steps as HandleErrorAndRetry, but loading is always cleared and onError may be null.
     * Unmatched errors then fall back to onHandle, and the result is wrapped in ow0.a0_2.
     */
    override fun invoke(errorToBeHandled: Throwable): ow0.a0_2<*> = ow0.a0_2(owner.handle(errorToBeHandled, onError).run {
        // keep only the retries of the handled error
        lw0.h_2(
            lw0.o_2(
                owner.errorSubject.q(aw0.a_2.BUFFER),
                DelegatingFunctionAdapter(1, SameErrorPredicate(errorToBeHandled) as (Any?) -> Any?)
            ),
            // set loading to false
            FunctionAdapter(6, ResetLoadingAction(owner))
        )
    }.s(yw0.a_2.c))
}
