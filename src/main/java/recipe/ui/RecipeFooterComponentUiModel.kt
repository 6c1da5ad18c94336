/*
 * List row for the footer that carries no data, reporting id "10", type 10 and no nested rows.
 */
package recipe.ui

import listitem.ListItem2 as ListItem

/**
 * As a plain class it has identity equality, so two footers are never equal even though their ids
 * match.
 */
class RecipeFooterComponentUiModel : ListItem {
    override val rowId: String get() {
        return ROW_ID.toString()
    }

    override val rowType: Int get() = ROW_TYPE

    companion object {
        const val ROW_ID = 10
        const val ROW_TYPE = 10
    }
    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
