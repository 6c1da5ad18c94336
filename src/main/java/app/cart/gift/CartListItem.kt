package app.cart.gift

import listitem.ListItem2 as ListItem

/**
 * A row of the cart list. EmptyCart implements it from another package, so it is not sealed.
 */
interface CartListItem : ListItem {
    // The cart adapter picks the holder layout by this; most rows mirror rowType.
    val viewType: Int
}
