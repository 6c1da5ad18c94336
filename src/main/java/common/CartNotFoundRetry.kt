package common

import app.address.error.AppException
import io.reactivex.Single

/**
 * When this fails because the cart no longer exists, onRetry runs (e.g. to tell the user) and
 * retry is subscribed in its place; every other error passes through unchanged.
 */
fun <T> Single<T>.resumeOnCartNotFound(retry: Single<T>, onRetry: () -> Unit): Single<T> =
    onErrorResumeNext { error: Throwable ->
        if (error is AppException.CartNotFoundException) {
            onRetry()
            retry
        } else {
            Single.error(error)
        }
    }
