/*
 * Returns the repository's Flowable for the cart whose id is passed as params, so its emissions,
 * nulls and errors pass straight through.
 */
package app.checkout3

import cart.Cart
import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class CartByIdUseCase @Inject constructor(private val cartRepository: CartRepository) :
    UseCase<Flowable<Cart?>, String> {
    override fun execute(params: String): Flowable<Cart?> {
        return cartRepository.getCartById(params)
    }
}
