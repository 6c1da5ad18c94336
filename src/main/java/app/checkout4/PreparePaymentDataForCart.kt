/*
 * Builds the PlaceOrderRequest for a cart by passing that cart, together with the address
 * selection fixed at construction, to the prepare-request use case.
 */
package app.checkout4

import app.payment.model.AddressSelection
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.request.PlaceOrderRequest
import io.reactivex.Single

class PreparePaymentDataForCart(
    private val checkoutUseCases: CheckoutUseCases,
    private val addressSelection: AddressSelection
) : (UserCart) -> Single<PlaceOrderRequest> {
    override fun invoke(cart: UserCart): Single<PlaceOrderRequest> =
        checkoutUseCases.preparePlaceOrderRequestUseCase.execute(cart to addressSelection)
}
