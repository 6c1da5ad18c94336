/*
 * Error mapper that turns any Throwable into a failed Completable wrapping it in
 * AppException.DeliveryServiceException.
 */
package app.cart5

import app.address.error.AppException
import io.reactivex.Completable

internal class WrapErrorFunction : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable {
        return Completable.error(AppException.DeliveryServiceException(error))
    }

    companion object {
        /**
         * One shared instance is enough because the class holds no state.
         */
        val instance: WrapErrorFunction = WrapErrorFunction()
    }
}
