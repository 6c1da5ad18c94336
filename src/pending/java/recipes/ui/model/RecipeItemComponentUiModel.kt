package recipes.ui.model

import app.cytera.view.ZenreTorItem
import listitem.ListItem2 as ListItem
import app.recipes.model2.RecipeItem

data class RecipeItemComponentUiModel(
    val recipeItem: RecipeItem,
    val favouriteIcon: Int,
) : ListItem, ZenreTorItem {

    /**
     * These values are read from recipeItem once at construction, so later changes to its fields
     * are not reflected.
     */
    override val imageUrl: String = recipeItem.imageUrl

    override val rowType: Int = 2
    /**
     * Row identity is the recipe's itemId, so two entries for the same recipe get the same rowId.
     */
    override val rowId: String = recipeItem.itemId
    override val nutriScoreUrl: String = recipeItem.nutriScoreUrl
    override val title: String = recipeItem.recipeTitle
    override val difficulty: String = recipeItem.difficulty
    override val preparationTime: String = recipeItem.preparationTime
    override val budgetName: String = recipeItem.budgetName

    override fun nestedContent(): List<ListItem>? = null
}
