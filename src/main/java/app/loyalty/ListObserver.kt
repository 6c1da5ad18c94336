/*
 * Replaces the adapter's rows with each received list via updateList.
 */
package app.loyalty

import listitem.ListItem2
import app.moremenu.PlaceholderItem

class ListObserver(
    private val adapter: PlaceholderItem
) : (List<ListItem2>) -> Unit {

    override fun invoke(list: List<ListItem2>) {
        adapter.updateList(list)
    }
}
