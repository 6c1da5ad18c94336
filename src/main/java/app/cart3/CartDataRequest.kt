/*
 * Exposes the repository's cart Single as an Observable, which emits the cart once and then
 * completes.
 */
package app.cart3

import cart.Cart
import app.checkout2.UseCase
import app.cart.facade.CartRepository
import io.reactivex.Observable

class CartDataRequest(private val cartRepository: CartRepository) : UseCase<Observable<Cart>, Nothing?> {

    override fun execute(parameters: Nothing?): Observable<Cart> {
        return cartRepository.getCart().toObservable()
    }
}
