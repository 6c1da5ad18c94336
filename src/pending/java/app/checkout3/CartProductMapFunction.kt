package app.checkout3

import app.cart.mapper.CartEntryMapper
import cart.FullCartEntry

/**
 * Delegates the mapping of raw cart entries to CartEntryMapper.
 */
class CartProductMapFunction(private val mapper: CartEntryMapper) : Function1<List<FullCartEntry>, List<Any>> {
    override fun invoke(cartProducts: List<FullCartEntry>): List<Any> {
        return mapper.mapAll(cartProducts)
    }
}
