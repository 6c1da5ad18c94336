/*
 * Reorders a past order and returns the refreshed cart contents as CartProduct values.
 */
package app.orders

import be.dralera.core.data.repository.orders.OrdersRepository
import app.cart.facade.CartRepository
import app.cart.gift.CartProduct
import app.checkout2.UseCase
import io.reactivex.Single
import app.cart.mapper.FullProductEntityToProductMapper
import javax.inject.Inject

class ReorderPreviousOrderUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val cartRepository: CartRepository,
    private val mapper: FullProductEntityToProductMapper
) : UseCase<Single<List<CartProduct>>, String> {

    /**
     * Steps run strictly in sequence: reorder, refresh cart state, recompute totals with a null
     * argument, save that cart with flag false, then read the items and map each entry. A failing
     * step ends the chain with its error.
     */
    override fun execute(params: String): Single<List<CartProduct>> = ordersRepository.reorder(params)
            .andThen(cartRepository.refreshCartState())
            .andThen(cartRepository.updateCartTotals(null))
            .flatMapCompletable { cartRepository.saveCart(it, false) }
            .andThen(cartRepository.getCartItems())
            .map { entries -> entries.map(mapper::map) }
}
