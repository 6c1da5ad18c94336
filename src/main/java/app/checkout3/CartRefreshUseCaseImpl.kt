/*
 * Emits each cart's boostConnectTierPercent from the repository's cart stream, dropping a value
 * equal to the one just before; the parameter is ignored.
 */
package app.checkout3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class CartRefreshUseCaseImpl @Inject constructor(
    private val cartRepository: CartRepository
) : UseCase<Flowable<Int>, Void?> {

    override fun execute(p: Void?): Flowable<Int> {
        return cartRepository.observeCart()
            .map(CartItemsExtractor())
            .distinctUntilChanged()
    }
}
