package a9

import lambdaconsumers.RxConsumerAdapter

class RetryOnErrorFlow(
    val owner: LoyaltyErrorHandler,
    val handler: (Throwable) -> Unit
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val errorToBeHandled = p1 as Throwable
        // The error is handled before errorSubject is read with a BUFFER strategy.
        owner.handle(errorToBeHandled, handler)
        val errors = owner.errorSubject.q(aw0.a_2.BUFFER)
        // Only errors equal to this one pass on to reset loading.
        val matchingErrors = lw0.o_2(errors, RxPredicateAdapter(2, ErrorMatchPredicate(errorToBeHandled)))
        return lw0.h_2(matchingErrors, RxConsumerAdapter(7, ResetLoadingOnError2(owner)))
            .s(yw0.a_2.c)
    }
}
