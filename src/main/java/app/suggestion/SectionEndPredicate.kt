package app.suggestion

import receipts.base.ReceiptsComponent

/**
 * Tells whether the item at a position is the last one before an item of another row type.
 */
class SectionEndPredicate(
    private val adapter: ReceiptsComponent,
) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        val items = adapter.items
        // The last position, and every position in an empty list, returns false.
        return if (position < items.size - 1) {
            items[position].rowType != items[position + 1].rowType
        } else {
            false
        }
    }
}
