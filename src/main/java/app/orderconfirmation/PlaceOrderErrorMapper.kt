/*
 * Turns any failure into a failed Single. An ApiException is swapped for the error built by
 * placeOrderErrorHandler.toErrorDialog, and any other throwable passes through unchanged.
 */
package app.orderconfirmation

import app.address.error.ApiException
import io.reactivex.Single

class PlaceOrderErrorMapper(
    private val dependencies: CheckoutDependencies,
) : (Throwable) -> Any {

    override fun invoke(it: Throwable): Any = Single.error<Any>(
        when (it) {
            is ApiException -> dependencies.placeOrderErrorHandler.toErrorDialog(it)
            else -> it
        },
    )
}
