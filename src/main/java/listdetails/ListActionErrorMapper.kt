/*
 * Turns a failed list action into a failing Completable. Recognized server and API errors become
 * app exceptions, and any other error passes through unchanged.
 */
package listdetails

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import io.reactivex.Completable

class ListActionErrorMapper(private val useCase: ListActionUseCase) :
    (Throwable) -> Completable {

    override fun invoke(throwable: Throwable): Completable =
        Completable.error(
            throwable.run {
                when (this) {
                    is ServerGenericException -> errors.firstOrNull {
                        // Only an entry with type CartError and reason notFound becomes
                        // CartNotFoundException; otherwise the original server exception is kept.
                        it.type == "CartError" && it.reason == "notFound"
                    }?.run { AppException.CartNotFoundException() } ?: this
                    is ApiException -> when (reasonCode) {
                        "wishListNotFound" -> AppException.ListNotFoundException()
                        "productNotFound", "productInWishListNotFound" -> AppException.ProductNotFoundException()
                        else -> this
                    }
                    else -> this
                }
            },
        )
}
