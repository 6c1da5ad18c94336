package app.cart.mapper

import mapping.ListMapper
import javax.inject.Inject
import cart.FullCartEntry

class CartEntryMapper @Inject constructor(
    private val cartProductMapper: FullProductEntityToProductMapper,
    private val giveAwayProductMapper: GiveAwayProductMapper
) : ListMapper<FullCartEntry, Any>() {
    /**
     * Give-away entries go to the give-away mapper and all others to the cart product mapper, so
     * the result is typed Any.
     */
    override fun map(param: FullCartEntry): Any {
        return if (param.cartEntry.giveAway) {
            giveAwayProductMapper.map(param)
        } else {
            cartProductMapper.map(param)
        }
    }
}
