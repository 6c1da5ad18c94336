package app.cart5

import app.address.error.AppException
import io.reactivex.Completable

/**
 * Errors of the fast delivery address selection: the app's own errors pass through, anything else
 * becomes a FastDeliveryException carrying it.
 */
object AddressErrorMapper : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable =
        Completable.error(error as? AppException ?: AppException.FastDeliveryException(error = error))
}
