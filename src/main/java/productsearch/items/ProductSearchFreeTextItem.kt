package productsearch.items

import listitem.ListItem2

/**
 * The row that adds the typed text itself to the shopping list (row type 6, the free-text row).
 */
data class ProductSearchFreeTextItem(val text: String) : ListItem2 {
    override val rowType: Int get() = 6
    override val rowId: String get() = text
}
