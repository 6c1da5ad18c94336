package app.loyalty

import app.moremenu.PlaceholderItem
import app.adapter.TypeModel

/**
 * True only when the row at index has row id "14".
 */
class RowIdIs14Check(
    private val adapter: PlaceholderItem
) : (Int) -> Boolean {

    override fun invoke(index: Int): Boolean {
        // The index must be inside items, and the item must be a TypeModel.
        return (adapter.items[index] as TypeModel).rowId == "14"
    }
}
