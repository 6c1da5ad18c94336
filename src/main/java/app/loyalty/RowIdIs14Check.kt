package app.loyalty

import app.moremenu.PlaceholderItem
import listitem.ListItem2

/**
 * True only when the row at index has row id "14".
 */
class RowIdIs14Check(
    private val adapter: PlaceholderItem
) : (Int) -> Boolean {

    override fun invoke(index: Int): Boolean {
        // The index must be inside items, and the item must be a ListItem2.
        return (adapter.items[index] as ListItem2).rowId == "14"
    }
}
