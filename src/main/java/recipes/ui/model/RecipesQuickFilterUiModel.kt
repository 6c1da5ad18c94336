/*
 * List row for a selectable filter, with a title and an optional filter or ingredient value. Its
 * row type is 7.
 */
package recipes.ui.model

import listitem.ListItem2 as ListItem
import app.recipes.model2.FilterValue
import app.recipes.model2.ScanningIngredient

data class RecipesQuickFilterUiModel(
    val title: String,
    val isSelected: Boolean = false,
    val value: FilterValue? = null,
    val ingredientValue: ScanningIngredient? = null
) : ListItem {
    override val rowType: Int = 7
    /**
     * A null value gives the rowId "null".
     */
    override val rowId: String = "${value}"

    override fun nestedContent(): List<ListItem>? = null
}
