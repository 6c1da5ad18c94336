package cart2

import app.cart.gift.ProductItem
import javax.inject.Inject
import app.cart.facade.CartRepository
import app.checkout2.UseCase

class CartItemLookupMapper @Inject constructor(
    private val cartRepository: CartRepository,
) : UseCase<ProductItem, String?> {
    /**
     * A null id is passed to findCartItem unchanged.
     */
    override fun execute(params: String?): ProductItem =
        cartRepository.findCartItem(params)
}
