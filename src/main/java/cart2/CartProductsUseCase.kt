/*
 * Maps the cart from the repository's updates into rows for the given product counts, then hands
 * those rows to the repository's quantity check, whose result is returned.
 */
package cart2

import app.checkout2.UseCase
import app.cart.facade.CartRepository
import app.cart.gift.CartProduct2
import app.platform.StringProvider
import io.reactivex.Single
import pricing.PriceFormatter
import javax.inject.Inject

/**
 * The properties are public because CartProductsMapper reads the formatter and string provider
 * through this instance.
 */
class CartProductsUseCase @Inject constructor (
    val cartRepository: CartRepository,
    val priceFormatter: PriceFormatter,
    val stringRepository: StringProvider,
) : UseCase<Single<Map<String, Int>>, Map<CartProduct2, Int>> {

    override fun execute(parameters: Map<CartProduct2, Int>): Single<Map<String, Int>> {
        return cartRepository.getCartUpdates()
            .map(CartProductsMapper(productCounts = parameters, useCase = this))
            .flatMapSingle(UpdateCartCountRef(cartRepository = cartRepository))
    }
}
