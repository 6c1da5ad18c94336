package cart2

import app.cart.gift.ProductItem
import javax.inject.Inject
import app.cart.facade.CartRepository
import app.checkout2.UseCase

class CartProductMapper @Inject constructor(
    private val cartRepository: CartRepository,
) : UseCase<CartProductEntry?, ProductItem?> {
    /**
     * Null input is forwarded to mapToCartEntry, and the result may also be null.
     */
    override fun execute(params: ProductItem?): CartProductEntry? =
        cartRepository.mapToCartEntry(params)
}
