package app.binding.combine

import app.address.error.ApiException
import app.address.error.AppException
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * A missing cart runs onRetryAction and yields fallbackSource; other errors are mapped by
 * Completable.i.
 */
fun Completable.retryingFlow(fallbackSource: Completable, onRetryAction: (() -> Unit)?): Completable {
    val fallbackHandler = CartNotFoundCompletableFallback(onRetryAction, fallbackSource)
    return this.onErrorResumeNext { throwable -> fallbackHandler.invoke(throwable) as CompletableSource }
}

/**
 * Always status 400, keeping the exception's message.
 */
fun AppException.CartNotFoundException.toApiErrorResponse() =
    ApiException(400, message = this.message)
