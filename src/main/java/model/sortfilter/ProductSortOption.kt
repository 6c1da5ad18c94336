package model.sortfilter

import listitem.ListItem2

/**
 * One sort choice as the sort options list shows it: code is sent with the search, name is the
 * button text, selected marks the active sort. Row type 112 is the single-select button row.
 */
data class ProductSortOption(
    val code: String,
    val name: String,
    val selected: Boolean,
) : ListItem2 {
    override val rowType: Int
        get() = 112

    override val rowId: String
        get() = code
}
