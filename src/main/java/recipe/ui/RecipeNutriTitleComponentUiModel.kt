/*
 * Data-free title row reporting id "9" and type 9 with no nested rows; as a plain class it has
 * identity equality.
 */
package recipe.ui

import listitem.ListItem2 as ListItem

class RecipeNutriTitleComponentUiModel : ListItem {
    override val rowId: String get() = ROW_ID.toString()

    override val rowType: Int get() = ROW_TYPE

    override fun nestedContent(): List<ListItem>? = null

    companion object {
        const val ROW_ID = 9
        const val ROW_TYPE = 9
    }
}
