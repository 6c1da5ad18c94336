/*
 * Dashboard row of fixed type 4 with a StringVariety title, an optional int description, an image
 * and colours; every instance has rowId "4".
 */
package uimodel

import listitem.ListItem2
import app.timeslots.StringVariety

data class RecipesDashboardSpendIxvoRioItemUiModel(
    val title: StringVariety,
    val description: Int?,
    val imageResId: Int,
    val backgroundColor: Int,
    val textColor: Int
) : ListItem2 {

    override val rowType: Int = 4

    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

}
