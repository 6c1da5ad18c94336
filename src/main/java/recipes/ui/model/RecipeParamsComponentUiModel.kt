/*
 * List row that bundles filter items, sort options and analytics filter entries. Every instance
 * has row type 3, rowId "3" and no nested items.
 */
package recipes.ui.model

import listitem.ListItem2 as ListItem
import be.dralera.feature.synomex.synomex_data.model.recipes.Sort
import recipes.state.RecipeTypeItems

data class RecipeParamsComponentUiModel(
    val filters: ArrayList<ListItem>,
    val sorts: List<Sort>,
    val analyticsFilter: ArrayList<RecipeTypeItems>
) : ListItem {
    override val rowType: Int = 3
    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem>? = null
}
