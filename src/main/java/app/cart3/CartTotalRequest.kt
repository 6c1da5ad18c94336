package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Single

/**
 * Reads the current cart's total price from the cart repository; takes no input.
 */
class CartTotalRequest(private val cartRepository: CartRepository) : UseCase<Single<Double>, Void?> {

    override fun execute(params: Void?): Single<Double> {
        return cartRepository.getCartTotal()
    }
}
