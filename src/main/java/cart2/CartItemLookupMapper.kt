package cart2

import cart.FullCartEntry
import io.reactivex.Maybe
import javax.inject.Inject
import app.cart.facade.CartRepository
import app.checkout2.UseCase

class CartItemLookupMapper @Inject constructor(
    private val cartRepository: CartRepository,
) : UseCase<Maybe<FullCartEntry>, String?> {
    /**
     * The cart entry with this id; a null id, or an id that is not in the cart, completes empty.
     */
    override fun execute(params: String?): Maybe<FullCartEntry> =
        params?.let(cartRepository::getCartItem) ?: Maybe.empty()
}
