package app.cart.gift

import listitem.ListItem2 as ListItem

/**
 * Sealed, so implementers must be in this package and module, keeping when checks exhaustive.
 */
sealed interface CartListItem : ListItem {
    // The cart adapter picks the holder layout by this; most rows mirror rowType.
    val viewType: Int
}
