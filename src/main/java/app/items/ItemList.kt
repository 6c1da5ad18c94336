/*
 * Gives the delegate adapter position lookup by passing the item to its items list's own indexOf.
 */
package app.items

import ui.state.DelegateAdapter
import listitem.ListItem2

class ItemList : DelegateAdapter(), ItemIndexer {
    override fun indexOf(item: ListItem2) =
        items.indexOf(item)
}
