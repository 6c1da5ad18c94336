/*
 * Reads the cart summary once as a Single and maps it to its subscription free-gift order
 * threshold; also defines the max-order-quantity setting key and default.
 */
package app.cart.usecases

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import javax.inject.Inject

class CartContentsUseCase @Inject constructor(
    private val cartRepository: CartRepository
) : UseCase<Any, Void?> {

    override fun execute(params: Void?): Any = cartRepository.getCartSummary().toSingle().map(QuantityMapper)
}

const val PRODUCT_MAX_ORDER_QUANTITY = "product.maxorderquantity"
const val DEFAULT_MAX_ORDER_QUANTITY = "250"
