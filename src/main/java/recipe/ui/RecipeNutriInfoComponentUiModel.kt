/*
 * Row holding one nutrition info string, reporting id "7" and type 7 with no nested rows; the id
 * does not depend on the text.
 */
package recipe.ui

import listitem.ListItem2 as ListItem

data class RecipeNutriInfoComponentUiModel(
    val nutriInfo: String,
) : ListItem {
    override val rowId: String get() = ROW_ID.toString()

    override val rowType: Int get() = ROW_TYPE

    override fun nestedContent(): List<ListItem>? = null

    companion object {
        const val ROW_ID = 7
        const val ROW_TYPE = 7
    }
}
