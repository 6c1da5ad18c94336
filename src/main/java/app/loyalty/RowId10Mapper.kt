package app.loyalty

import app.moremenu.PlaceholderItem
import listitem.ListItem2

/**
 * The More fragment passes this as the second row predicate of the divider decoration.
 */
class RowId10Mapper(
    private val adapter: PlaceholderItem
) : (Int) -> Boolean {

    override fun invoke(index: Int): Boolean {
        // The row id is compared, and the result reports whether this row matches.
        return (adapter.items[index] as ListItem2).rowId == "10"
    }
}
