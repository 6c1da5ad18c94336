package app.extensions

import a9.LoyaltyErrorHandler
import errorhandling.retryWithErrorHandler
import io.reactivex.Single

/**
 * Retries through [errorHandler] with the default scheduler and loading reset; errors the handler
 * has no error item for go to [showErrorDialog].
 */
fun <T> Single<T>.retryWithDefaultErrorHandler(
    errorHandler: LoyaltyErrorHandler,
    showErrorDialog: (Throwable) -> Unit,
): Single<T> = retryWithErrorHandler(errorHandler, showErrorDialog)
