/*
 * Row holding a calorie count as an Int, reporting id "11" and type 11 with no nested rows; the id
 * does not depend on the calorie value.
 */
package recipe.ui

import listitem.ListItem2 as ListItem

data class RecipeNutriInfoCaloriesComponentUiModel(
    val calories: Int,
) : ListItem {
    override val rowId: String get() = ROW_ID.toString()

    override val rowType: Int get() = ROW_TYPE

    override fun nestedContent(): List<ListItem>? = null

    companion object {
        const val ROW_ID = 11
        const val ROW_TYPE = 11
    }
}
