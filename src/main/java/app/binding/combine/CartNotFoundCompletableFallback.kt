/*
 * Error handler for Completable.onErrorResumeNext: a cart-not-found error runs the optional retry
 * action and resumes with the fallback, while any other error is re-emitted unchanged.
 */
package app.binding.combine

import app.address.error.AppException
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class CartNotFoundCompletableFallback(private val retryAction: (() -> Unit)?, fallbackResult: Completable) : Function1<Throwable, Any?> {
    private val fallbackResult: CompletableSource = fallbackResult

    override fun invoke(throwable: Throwable): Any? = when (throwable) {
        is AppException.CartNotFoundException -> {
            retryAction?.invoke()
            fallbackResult
        }
        else -> Completable.error(throwable)
    }
}
