package recipes.ui.model

import listitem.ListItem2 as ListItem
import recipemodel.Sort
import recipes.state.RecipeTypeItems

/**
 * equals and hashCode follow the mutable lists' current contents, which can change after
 * construction.
 */
data class RecipeParamsComponentUiModel(
    val filters: ArrayList<ListItem>,
    val sorts: List<Sort>,
    val analyticsFilter: ArrayList<RecipeTypeItems>
) : ListItem {
    override val rowType: Int = 3
    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem>? = null
}
