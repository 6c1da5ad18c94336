/*
 * Wraps any upstream error in AppException.DeliveryServiceException and re-emits it as a failed
 * Completable.
 */
package app.cart5

import app.address.error.AppException
import io.reactivex.Completable

object ErrorToResultMapper : Function1<Throwable, Completable> {
    override fun invoke(error: Throwable): Completable {
        return Completable.error(
            AppException.DeliveryServiceException(error)
        )
    }
}
