package errorhandling

import a9.LoyaltyErrorHandler
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The name most view models use for [withRetry]; callers that pass only the handler get an onError
 * that does nothing.
 */
fun <T> Single<T>.retryWithErrorHandler(
    handler: LoyaltyErrorHandler,
    onError: (Throwable) -> Unit = {},
    scheduler: Scheduler? = Schedulers.io(),
    resetLoading: Boolean = true
): Single<T> = withRetry(handler, onError, scheduler, resetLoading)
