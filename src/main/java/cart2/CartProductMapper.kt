package cart2

import app.cart.gift.ProductItem
import javax.inject.Inject
import app.cart.facade.CartRepository
import app.checkout2.UseCase
import cart.FullCartEntry
import io.reactivex.Maybe

class CartProductMapper @Inject constructor(
    private val cartRepository: CartRepository,
) : UseCase<Maybe<FullCartEntry>, ProductItem?> {
    /**
     * The stored cart entry of the product, looked up by its code; a null product or a product
     * that is not in the cart completes empty.
     */
    override fun execute(params: ProductItem?): Maybe<FullCartEntry> =
        params?.let { cartRepository.observeCartItem(it.mainData.code) } ?: Maybe.empty()
}
