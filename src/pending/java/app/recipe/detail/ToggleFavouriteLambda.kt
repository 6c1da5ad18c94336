package app.recipe.detail

import app.coroutines2.coExecuteOrHandleError
import recipe2.AddFavoriteRecipeEvent
import recipe2.DeleteFavoriteRecipeEvent

internal fun RecipeDetailViewModel.toggleFavourite() {
    coExecuteOrHandleError {
        if (checkLoginStateUseCase.isLoggedIn()) {
            val recipe = getCurrentRecipe()
            // With no recipe loaded neither branch matches, so nothing happens.
            when {
                recipe != null && !recipe.isFavourite -> {
                    switcherToggleFavourite()

                    val recipeModel = getCurrentRecipe()
                    analyticsTracker.execute(
                        AddFavoriteRecipeEvent(
                            numberOfPortions = servings.value ?: 1,
                            feedName = recipeModel?.budgetName ?: "",
                            recipeName = recipeModel?.recipeTitle ?: "",
                            cookingTime = recipeModel?.preparationTime ?: "",
                            difficultyLevel = recipeModel?.difficulty ?: "",
                            recipeId = recipeModel?.recipeId ?: ""
                        ),
                        null
                    )
                }

                recipe != null && recipe.isFavourite -> {
                    // Removal waits for confirmation. Only onConfirm sends the delete event and
                    // toggles, and the event is sent before the toggle.
                    internalNavigation.requireLogin(onConfirm = {
                        val recipeModel = getCurrentRecipe()
                        val servingsValue = servings.value ?: 1
                        analyticsTracker.execute(
                            DeleteFavoriteRecipeEvent(
                                feedName = recipeModel?.budgetName ?: "",
                                recipeName = recipeModel?.recipeTitle ?: "",
                                cookingTime = recipeModel?.preparationTime ?: "",
                                difficultyLevel = recipeModel?.difficulty ?: "",
                                recipeId = recipeModel?.recipeId ?: ""
                            ),
                            null
                        )

                        switcherToggleFavourite()
                    })
                }
            }
        } else {
            // When not logged in, no favourite change is made; recipe filters open instead.
            internalNavigation.openRecipeFilters()
        }
    }
}
