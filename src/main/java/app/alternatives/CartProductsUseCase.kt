/*
 * Looks up one cart item by the given string and maps the stored entity to a CartProduct. When the
 * repository's Maybe completes empty, the mapper never runs and the result stays empty.
 */
package app.alternatives

import app.cart.facade.CartRepository
import app.cart.mapper.FullProductEntityToProductMapper
import app.checkout2.UseCase
import app.cart.gift.CartProduct
import io.reactivex.Maybe
import javax.inject.Inject

class CartProductsUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val fullProductEntityToProductMapper: FullProductEntityToProductMapper
) : UseCase<Maybe<CartProduct>, String> {
    override fun execute(params: String): Maybe<CartProduct> =
        cartRepository.observeCartItem(params)
            .map(fullProductEntityToProductMapper::map)
}
