package app.recipe.detail

import app.recipes.model2.Recipe
import listitem.ListItem2
import be.dralera.synomex.recipes.R
import recipe.ui.RecipeFooterComponentUiModel
import recipe.ui.RecipeHeaderComponentUiModel
import recipe.ui.RecipeNutriDetailComponentUiModel
import recipe.ui.RecipeNutriImageComponentUiModel
import recipe.ui.RecipeNutriInfoCaloriesComponentUiModel
import recipe.ui.RecipeNutriInfoComponentUiModel
import recipe.ui.RecipeNutriTitleComponentUiModel
import recipe.ui.RecipeTabsComponentUiModel

/**
 * What the recipe detail screen shows for one recipe: the header, the tabs (opening on the first
 * tab) and the collapsed nutrition panel.
 */
data class RecipeDetailState(
    val headerUiModel: RecipeHeaderComponentUiModel,
    val tabContentUiModel: RecipeTabsComponentUiModel,
    val nutriDetailsUiModel: RecipeNutriDetailComponentUiModel
) {
    companion object {
        /**
         * The favourite icon offers the opposite of the current state. The nutrition panel lists
         * title, Nutri-Score image (when the recipe has one), calories, the nutrition text and the
         * legal-page button.
         */
        fun of(recipe: Recipe): RecipeDetailState {
            val header = RecipeHeaderComponentUiModel(
                recipe = recipe,
                imageUrl = recipe.galleryImages.firstOrNull()?.imageUrl,
                favouriteIcon = if (recipe.isFavourite) R.drawable.ic_remove_favourite else R.drawable.ic_add_favourite,
                nutriScoreUrl = recipe.nutriScore
            )
            val nutriItems = listOfNotNull<ListItem2>(
                RecipeNutriTitleComponentUiModel(),
                recipe.nutriScore?.let { RecipeNutriImageComponentUiModel(it) },
                RecipeNutriInfoCaloriesComponentUiModel(recipe.calories),
                RecipeNutriInfoComponentUiModel(recipe.nutritionInfo),
                RecipeFooterComponentUiModel()
            )
            val nutriDetails = RecipeNutriDetailComponentUiModel(
                items = nutriItems,
                isExpandedState = false,
                recipeId = recipe.id,
                expandedStateIcon = R.drawable.ic_item_meal_filter_state_collapsed
            )
            return RecipeDetailState(header, RecipeTabsComponentUiModel(recipe, 0), nutriDetails)
        }
    }
}
