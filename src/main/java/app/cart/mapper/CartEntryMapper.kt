package app.cart.mapper

import mapping.ListMapper
import javax.inject.Inject
import cart.FullCartEntry
import app.cart.gift.CartProductListItem

class CartEntryMapper @Inject constructor(
    private val cartProductMapper: FullProductEntityToProductMapper,
    private val giveAwayProductMapper: GiveAwayProductMapper
) : ListMapper<FullCartEntry, CartProductListItem>() {
    /**
     * Give-away entries go to the give-away mapper and all others to the cart product mapper; both
     * give cart product rows.
     */
    override fun map(param: FullCartEntry): CartProductListItem {
        return if (param.cartEntry.giveAway) {
            giveAwayProductMapper.map(param)
        } else {
            cartProductMapper.map(param)
        }
    }
}
