package app.listrows

import listitem.ListItem2
import recipes.domain.SortOption

/**
 * One chip of the intermediate filter row; data says which option it is and whether it is
 * selected. Row type 5 is the intermediate filter chip of the recipe item factory.
 */
data class QuickFilterOptionRowModel(
    val data: SortOption
) : ListItem2 {
    override val rowType: Int
        get() = 5

    override val rowId: String
        get() = data.code.toString()
}
