package recipes.ui.model

import listitem.ListItem2 as ListItem
import app.recipes.model2.RecipeItem

data class RecipeItemComponentUiModel(
    val recipeItem: RecipeItem,
    val favouriteIcon: Int,
) : ListItem {

    /**
     * These values are read from recipeItem once at construction, so later changes to its fields
     * are not reflected.
     */
    val imageUrl: String? = recipeItem.imageUrl

    override val rowType: Int = 2
    /**
     * Row identity is the recipe id, so two entries for the same recipe get the same rowId.
     */
    override val rowId: String = recipeItem.id
    val nutriScoreUrl: String? = recipeItem.nutriScoreUrl
    val title: String? = recipeItem.title
    val difficulty: String = recipeItem.difficulty
    val preparationTime: String = recipeItem.preparationTime
    val budgetName: String = recipeItem.budgetName

    override fun nestedContent(): List<ListItem>? = null
}
