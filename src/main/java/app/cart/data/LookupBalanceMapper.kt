/*
 * Maps a cart to the cart DAO's getOrderSingle result for that cart's id.
 */
package app.cart.data

import cart.Cart

internal class LookupBalanceMapper(private val state: CartRepositoryImpl) :
        (Cart) -> Any? {

    override fun invoke(cart: Cart): Any? {
        return state.cartDao.getOrderSingle(cart.id)
    }
}
