/*
 * Adds a product to the cart as an alternative entry: each cart update is turned into a full cart
 * entry by AlternativeProductMapper, and AlternativeCartUpdater then writes that entry.
 */
package app.alternatives

import app.cart.facade.CartRepository
import app.cart.gift.CartProduct
import app.soltatro.CartItemMappers
import app.checkout2.UseCase
import javax.inject.Inject

class AddAlternativeProductToBasketUseCase @Inject constructor(
        val cartRepository: CartRepository,
        val cartProductToFullEntryMapper: CartItemMappers
) : UseCase<Any, Any> {


        override fun execute(params: Any): Any {

                // params must be a Pair of a string, later passed to addEntry, and the product to
                // add.
                val productEntry = params as Pair<String, CartProduct>

                return cartRepository.getCartUpdates().map(AlternativeProductMapper(this, productEntry)).flatMapCompletable(AlternativeCartUpdater(this, productEntry))
        }
}
