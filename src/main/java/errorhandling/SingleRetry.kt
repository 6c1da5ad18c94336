package errorhandling

import a9.LoyaltyErrorHandler
import a9.ResubscribeMapper
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Shows each failure through the loyalty error handler and subscribes again once the user retries
 * that same failure from the error screen; failures without an error item go to onError.
 */
fun <T> Single<T>.withRetry(
    handler: LoyaltyErrorHandler,
    onError: (Throwable) -> Unit,
    scheduler: Scheduler? = Schedulers.io(),
    resetLoading: Boolean = true
): Single<T> = retryWhen { errors -> ResubscribeMapper(handler, onError, scheduler, resetLoading).invoke(errors) }
