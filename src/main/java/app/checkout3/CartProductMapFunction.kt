/*
 * Wraps a cart entry mapper as a plain function, so each list of full cart entries becomes product
 * rows in one call.
 */
package app.checkout3

import app.cart.mapper.CartEntryMapper
import app.cart.gift.CartProductListItem
import cart.FullCartEntry

class CartProductMapFunction(private val mapper: CartEntryMapper) : Function1<List<FullCartEntry>, List<CartProductListItem>> {
    override fun invoke(cartProducts: List<FullCartEntry>): List<CartProductListItem> {
        return mapper.mapAll(cartProducts)
    }
}
