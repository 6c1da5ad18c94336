/*
 * Nutrition-detail row holding child items, an expanded flag and an expanded-state icon, under
 * type 6.
 */
package recipe.ui

import listitem.ListItem2 as ListItem

data class RecipeNutriDetailComponentUiModel(
    val items: List<ListItem>,
    val isExpandedState: Boolean,
    val recipeId: String,
    val expandedStateIcon: Int,
) : ListItem {

    override val rowId: String get() {
        // The id comes from recipeId rather than a constant, so rows for different recipes get
        // different ids.
        return recipeId
    }

    override val rowType: Int get() {
        return ROW_TYPE
    }

    /**
     * Returns null even though items holds child rows; those rows stay in the items property.
     */
    override fun nestedContent(): List<ListItem>? {
        return null
    }

    companion object {
        const val ROW_TYPE = 6
    }
}
