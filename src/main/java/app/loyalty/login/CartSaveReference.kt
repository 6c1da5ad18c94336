/*
 * Resolves a cart's id through the cart repository; loadCart uses it after building a placeholder
 * cart.
 */
package app.loyalty.login

import app.cart.facade.CartRepository
import cart.Cart
import io.reactivex.Single

internal class CartSaveReference(private val receiver: CartRepository) : Function1<Cart, Single<String>> {

    override fun invoke(cart: Cart): Single<String> {

        return receiver.resolveCartId(cart)
    }
}
