/*
 * Row holding an optional nutrition image URL, with type 8 and no nested rows.
 */
package recipe.ui

import listitem.ListItem2 as ListItem

data class RecipeNutriImageComponentUiModel(
    val nutriImageUrl: String?,
) : ListItem {

    override val rowId: String get() {
        // The constant 8 is turned into the id string "8"; a null URL does not change the id.
        return ROW_ID.toString()
    }

    override val rowType: Int get() = ROW_TYPE

    override fun nestedContent(): List<ListItem>? = null

    companion object {
        const val ROW_ID = 8
        const val ROW_TYPE = 8
    }
}
