/*
 * Turns any error into a failed Completable carrying a delivery service exception.
 */
package app.cart5

import app.address.error.AppException
import io.reactivex.Completable

object ErrorWrapper : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable =
        Completable.error(AppException.DeliveryServiceException(error))
}
