package app.checkout3

/**
 * Delegates the mapping of raw cart entries to CartEntryMapper.
 */
class CartProductMapFunction(private val mapper: CartEntryMapper) : Function1<List<Any>, List<CartEntryModel>> {
    override fun invoke(cartProducts: List<Any>): List<CartEntryModel> {
        return mapper.map (cartProducts)
    }
}
