package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Maybe

class BatchCartFetch(private val cartRepository: CartRepository) : UseCase<Any?, List<*>> {
    /**
     * Each element is taken as a product id; the cart entries found for them are emitted as one
     * list, in the order of the ids, and ids that are not in the cart are left out.
     */
    override fun execute(params: List<*>): Any? =
        Maybe.concat(params.map { cartRepository.observeCartItem(it.toString()) }).toList()
}
