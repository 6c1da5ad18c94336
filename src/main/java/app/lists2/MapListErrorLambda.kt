/*
 * Wraps a failure in a failed Completable, swapping known not-found errors for app exceptions and
 * passing every other throwable through unchanged.
 */
package app.lists2

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import io.reactivex.Completable

class MapListErrorLambda(private val useCase: ListDetailsUseCase) : (Throwable) -> Completable {
    override fun invoke(p1: Throwable) =
        Completable.error(
            when (p1) {
                is ServerGenericException -> {
                    // Only the first error with type CartError and reason notFound matters; it
                    // yields CartNotFoundException, and with none the original exception is kept.
                    p1.errors
                        .firstOrNull { it.type == "CartError" && it.reason == "notFound" }
                        ?.let { AppException.CartNotFoundException() }
                        ?: p1
                }
                is ApiException -> {
                    when {
                        // Either reason code becomes ListNotFoundException; any other code keeps
                        // the original exception.
                        p1.reasonCode == "wishListNotFound" || p1.reasonCode == "unknownIdentifier" ->
                            AppException.ListNotFoundException()
                        else -> p1
                    }
                }
                else -> p1
            }
        )
}
