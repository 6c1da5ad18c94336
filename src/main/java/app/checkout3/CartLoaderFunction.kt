package app.checkout3

import cart.CartDetails
import io.reactivex.Completable

/**
 * Checks the cart's delivery type with FastDeliveryConfigMapper: only a fast delivery cart is
 * held against the configured limits.
 */
class CartLoaderFunction(private val loader: CheckFastDeliveryLimitsUseCase) : (CartDetails) -> Completable {
    override fun invoke(cartDetails: CartDetails): Completable =
        FastDeliveryConfigMapper(loader)(cartDetails.dispatchType)
}
