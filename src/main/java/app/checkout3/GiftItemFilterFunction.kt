/*
 * Keeps only items that are cart products marked unavailable, in their original order, and drops
 * every other item type.
 */
package app.checkout3

import app.cart.gift.CartProduct
import listitem.ListItem2

object GiftItemFilterFunction : (List<ListItem2>) -> List<ListItem2> {

    override fun invoke(cartListItems: List<ListItem2>): List<ListItem2> {
        return cartListItems
            .filter { it is CartProduct && it.isUnavailable }
    }
}
