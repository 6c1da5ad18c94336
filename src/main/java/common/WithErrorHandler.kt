package common

import a9.LoyaltyErrorHandler
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each failure goes to handler.handle on the main thread: an error with an error item is shown
 * and waits for the user, an error without one goes to onUnhandled. When the user retries, the
 * error item pushes the same throwable to errorSubject; that switches loading off and subscribes
 * to this Single again on the io thread. Until then the Single neither succeeds nor fails.
 */
fun <T> Single<T>.withErrorHandler(handler: LoyaltyErrorHandler, onUnhandled: (Throwable) -> Unit): Single<T> =
    retryWhen { errors ->
        errors.observeOn(AndroidSchedulers.mainThread()).flatMap { error ->
            handler.handle(error, onUnhandled)
            handler.errorSubject.toFlowable(BackpressureStrategy.BUFFER)
                .filter { it == error }
                .doOnNext { handler.onLoadingChanged(false) }
                .observeOn(Schedulers.io())
        }
    }
