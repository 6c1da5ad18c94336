/*
 * Reports the position of a list item, so callers can find an item without holding the list.
 */
package app.items

import listitem.ListItem2

interface ItemIndexer {
    fun indexOf(item: ListItem2): Int
}
