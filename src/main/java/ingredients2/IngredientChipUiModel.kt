/*
 * Shows a scanning ingredient as a flat list row of type 1 without nested rows. The ingredient
 * name is the row id, so same-named ingredients share one id.
 */
package ingredients2

import app.recipes.model2.ScanningIngredient
import listitem.ListItem2 as ListItem

data class IngredientChipUiModel(
    val scanningIngredient: ScanningIngredient
) : ListItem {
    override val rowType = 1

    override val rowId = scanningIngredient.ingredientName

    override fun nestedContent(): List<ListItem>? = null
}
