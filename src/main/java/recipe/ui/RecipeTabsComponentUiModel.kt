/*
 * Tabs row holding the recipe and an index, reporting type 2 with no nested rows.
 */
package recipe.ui

import listitem.ListItem2 as ListItem
import app.recipes.model2.Recipe

data class RecipeTabsComponentUiModel(
    val recipe: Recipe,
    val index: Int,
) : ListItem {
    /**
     * The id ignores both recipe and index, so every tabs row reports "2" whatever its contents.
     */
    override val rowId: String get() {
        return ROW_ID.toString()
    }

    override val rowType: Int get() = ROW_TYPE

    companion object {
        const val ROW_ID = 2
        const val ROW_TYPE = 2
    }

    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
