/*
 * Error handler for Single.onErrorResumeNext: a cart-not-found error runs the optional retry
 * action and resumes with the fallback Single, while any other error is re-emitted as
 * Single.error.
 */
package app.binding.combine

import app.address.error.AppException
import io.reactivex.Single
import io.reactivex.SingleSource

internal class CartNotFoundSingleFallback<T>(
    private val retryAction: (() -> Unit)?,
    fallbackResult: Single<T>,
) : Function1<Throwable, Any?> {
    private val fallbackResult: SingleSource<T> = fallbackResult

    override fun invoke(throwable: Throwable): Any? =
        when (throwable) {
            is AppException.CartNotFoundException -> {
                // The retry action runs as the error arrives, before the fallback is subscribed.
                retryAction?.invoke()
                fallbackResult
            }
            else -> Single.error(throwable)
        }
}
