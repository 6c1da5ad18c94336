package a9

import adapters.LambdaAdapter

/**
 * Retry handler which handles each incoming error and waits until that error is retried.
 */
class ResubscribeMapper(
    val owner: LoyaltyErrorHandler,
    val onError: (Throwable) -> Unit,
    val scheduler: aw0.w_2?,
    val resetLoading: Boolean
) : (aw0.h_2<Throwable>) -> aw0.h_2<*> {
    /**
     * Each error is observed on the bw0.a_2.a() scheduler and then mapped through
     * HandleErrorAndRetry, so every error waits for its own retry.
     */
    override fun invoke(handler: aw0.h_2<Throwable>): aw0.h_2<*> =
        handler.s(bw0.a_2.a())
            .n(
                // handle each error and map it to its retry
                LambdaAdapter(21, HandleErrorAndRetry(owner, onError, scheduler, resetLoading)),
                aw0.h_2.d, aw0.h_2.d
            )
}
