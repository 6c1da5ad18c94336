package app.listrows

import listitem.ListItem2

/**
 * The row of filter chips above the ingredient list. Row type 6 is the intermediate filters
 * delegate of MealFiltersAdapter.
 */
data class FilterListRowModel(
    val sortList: List<QuickFilterOptionRowModel>
) : ListItem2 {
    override val rowType: Int
        get() = 6

    override val rowId: String
        get() = rowType.toString()
}
