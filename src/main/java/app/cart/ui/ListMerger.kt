/*
 * Returns a new list made of the items followed by the extra row; the input list itself is left
 * unchanged.
 */
package app.cart.ui

import cart.factory.ListUtils
import listitem.ListItem2

object ListMerger : (List<*>, ListItem2) -> List<*> {
    override fun invoke(items: List<*>, extra: ListItem2): List<*> {
        return items + ListUtils.collectionOf(extra)
    }
}
