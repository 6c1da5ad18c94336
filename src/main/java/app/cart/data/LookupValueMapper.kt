/*
 * Maps a cart to the cart DAO's getDeliveryDateSingle result for that cart's id.
 */
package app.cart.data

import cart.Cart

internal class LookupValueMapper(private val state: CartRepositoryImpl) : (Cart) -> Any? {

    override fun invoke(cart: Cart): Any? {
        return state.cartDao.getDeliveryDateSingle(cart.id)
    }
}
