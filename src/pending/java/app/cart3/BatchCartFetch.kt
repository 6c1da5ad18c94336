package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase

class BatchCartFetch(private val cartRepository: CartRepository) : UseCase<Any?, List<*>> {
    /**
     * The list is passed to the repository unchanged.
     */
    override fun execute(params: List<*>): Any? = cartRepository.fetchFullCartEntries(params)
}
