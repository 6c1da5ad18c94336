/*
 * Wraps a list details failure in a failing Single. Recognized server, API and HTTP errors are
 * translated into app exceptions, and all others pass through unchanged.
 */
package listdetails

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import io.reactivex.Single
import retrofit2.HttpException
import listitem.ListItem2

class ListDetailsErrorMapper(private val useCase: ListDetailsUseCase) :
    (Throwable) -> Single<List<ListItem2>> {

    override fun invoke(throwable: Throwable): Single<List<ListItem2>> =
        Single.error(
            throwable.run {
                // Compared with ListActionErrorMapper, here unknownIdentifier and an HTTP 404 also
                // count as a missing list.
                when (this) {
                    is ServerGenericException -> errors.firstOrNull {
                        // Only a CartError with reason notFound becomes CartNotFoundException;
                        // otherwise the original server exception stays.
                        it.type == "CartError" && it.reason == "notFound"
                    }?.run { AppException.CartNotFoundException() } ?: this

                    is ApiException -> when (reasonCode) {
                        "wishListNotFound", "unknownIdentifier" -> AppException.ListNotFoundException()
                        "productNotFound", "productInWishListNotFound" -> AppException.ProductNotFoundException()
                        else -> this
                    }
                    is HttpException -> if (code() == 404) AppException.ListNotFoundException() else this
                    else -> this
                }
            },
        )
}
