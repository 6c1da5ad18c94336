package uimodel

import listitem.ListItem2
import app.recipes.model2.RecipeItem

data class SynoRioRecipesCarouselItemUiModel(
    val recipeItem: RecipeItem,
    val favouriteIcon: Int
) : ListItem2 {

    override val rowType: Int = 11

    /**
     * Row id follows the recipe's id, so each carousel entry gets its own id.
     */
    override val rowId: String
        get() = recipeItem.id

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

}
