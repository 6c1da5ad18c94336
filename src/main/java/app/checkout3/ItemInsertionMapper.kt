package app.checkout3

import listitem.ListItem2 as ListItem

import app.cart.gift.CartBanner

class ItemInsertionMapper(
    val items: List<ListItem>
) : (CartBanner) -> MutableList<ListItem> {

    /**
     * Copies items first, so the caller's list is never changed by the insertion.
     */
    override fun invoke(banner: CartBanner) = items.toMutableList().apply {
        // insert the banner after the first item of row type 1128, or at the start if there is none
        items.indexOfFirst { it.rowType == 1128 }.let {
            add(it + 1, banner)
        }
    }
}
