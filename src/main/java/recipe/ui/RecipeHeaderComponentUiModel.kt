/*
 * Header row carrying the recipe, optional image and nutri-score URLs, and a favourite icon value,
 * under type 1 with no nested rows.
 */
package recipe.ui

import listitem.ListItem2 as ListItem
import app.recipes.model2.Recipe

data class RecipeHeaderComponentUiModel(
    val recipe: Recipe,
    val imageUrl: String?,
    val favouriteIcon: Int,
    val nutriScoreUrl: String?,
) : ListItem {
    /**
     * Every header reports the same id "1" whichever recipe it holds, so the id cannot tell two
     * headers apart.
     */
    override val rowId: String get() {
        return ROW_ID
    }

    override val rowType: Int get() = ROW_TYPE

    companion object {
        const val ROW_ID = "1"
        const val ROW_TYPE = 1
    }
    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
