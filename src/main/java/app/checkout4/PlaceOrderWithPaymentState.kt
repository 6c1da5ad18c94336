/*
 * Places an order and builds the CheckoutState that follows. The order Completable becomes a
 * Single of the request's cart so it can be zipped with the rate-dialog decision and the tracked
 * products, and any failure fails the whole result.
 */
package app.checkout4

import app.payment.model.CheckoutState
import be.dralera.feature.payment.model.request.PlaceOrderRequest
import io.reactivex.Single

class PlaceOrderWithPaymentState(private val checkoutUseCases: CheckoutUseCases) :
    (PlaceOrderRequest) -> Single<CheckoutState> {
    override fun invoke(placeOrderRequest: PlaceOrderRequest) = Single.zip(
        checkoutUseCases
            .placeOrderUseCase
            .execute(placeOrderRequest)
            .toSingleDefault(placeOrderRequest.userCart),
        checkoutUseCases.getShowRateAppUseCase.execute(null),
        checkoutUseCases.getCartTrackedProductsUseCase.execute(null),
        CreateCheckoutState
    )
}
