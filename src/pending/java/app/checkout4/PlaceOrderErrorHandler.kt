/*
 * Error handler for placing an order: it records the request and error through
 * trackPlaceOrderError, then hands over to SlotErrorHandler, which re-emits the same error.
 */
package app.checkout4

import be.dralera.feature.payment.model.request.PlaceOrderRequest
import io.reactivex.Completable

class PlaceOrderErrorHandler(
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val request: PlaceOrderRequest
) :
    (Throwable) -> Completable {
    override fun invoke(throwable: Throwable) =
        Completable.fromAction {
            placeOrderUseCase.trackPlaceOrderError(request, throwable)
        }
            .andThen(
                SlotErrorHandler(placeOrderUseCase, throwable)
            )
}
