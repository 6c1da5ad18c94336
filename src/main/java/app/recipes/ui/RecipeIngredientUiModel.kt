package app.recipes.ui

import listitem.ListItem2

/**
 * One ingredient line of a recipe; the description carries its own spans (quantity and unit in
 * bold).
 */
data class RecipeIngredientUiModel(val description: CharSequence) : ListItem2 {
    // The rowId is the plain text, so ingredients with equal text share an id.
    override val rowId: String = description.toString()
    override val rowType: Int = ROW_TYPE

    override fun nestedContent(): List<ListItem2>? = null

    companion object {
        // Matches ViewHolderFactory's ingredient item id; instructions use 4.
        const val ROW_TYPE = 3
    }
}
