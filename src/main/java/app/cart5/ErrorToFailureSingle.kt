/*
 * Turns any error into a failed boolean Single carrying a delivery service exception.
 */
package app.cart5

import app.address.error.AppException
import io.reactivex.Single

object ErrorToFailureSingle : (Throwable) -> Single<Boolean> {
    override fun invoke(error: Throwable): Single<Boolean> =
        Single.error(AppException.DeliveryServiceException(error))
}
