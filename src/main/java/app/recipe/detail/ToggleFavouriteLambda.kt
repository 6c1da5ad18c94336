/*
 * Handles the favourite toggle. Logged-out users get the login screen; for logged-in users the
 * current recipe is added to or removed from favourites, with an analytics event. Adding switches
 * first and then tracks. Removing does both only inside the onConfirm callback passed to
 * requireLogin, tracking before switching.
 */
package app.recipe.detail

import app.coroutines2.coExecuteOrHandleError
import ibiza.navigation.LoginIntent
import recipe2.AddFavoriteRecipeEvent
import recipe2.DeleteFavoriteRecipeEvent

internal fun RecipeDetailViewModel.toggleFavourite() {
    coExecuteOrHandleError {
        if (checkLoginStateUseCase.isLoggedIn()) {
            val recipe = getCurrentRecipe()
            // With no recipe loaded, neither branch matches and the toggle does nothing.
            when {
                recipe != null && !recipe.isFavourite -> {
                    switcherToggleFavourite()

                    val recipeModel = getCurrentRecipe()
                    analyticsTracker.execute(
                        AddFavoriteRecipeEvent(
                            recipeSection = servings.value ?: 1,
                            recipeBudget = recipeModel?.budgetName ?: "",
                            recipeName = recipeModel?.title ?: "",
                            recipeTiming = recipeModel?.preparationTime ?: "",
                            recipeComplexity = recipeModel?.difficulty ?: "",
                            recipeId = recipeModel?.id ?: ""
                        ),
                        null
                    )
                }

                recipe != null && recipe.isFavourite -> {
                    // Nothing is tracked or switched unless requireLogin invokes onConfirm. The
                    // recipe is read again at that moment rather than reusing the earlier value.
                    internalNavigation.requireLogin(onConfirm = {
                        val recipeModel = getCurrentRecipe()
                        val servingsValue = servings.value ?: 1
                        analyticsTracker.execute(
                            DeleteFavoriteRecipeEvent(
                                recipeCategory = recipeModel?.budgetName ?: "",
                                recipeName = recipeModel?.title ?: "",
                                recipeSource = "recipe_detail_screen",
                                recipeSection = servingsValue.toString(),
                                recipeId = recipeModel?.id ?: ""
                            ),
                            null
                        )

                        switcherToggleFavourite()
                    })
                }
            }
        } else {
            // When not logged in, no favourite change is made; the login screen opens instead.
            internalNavigation.router.openItemMaybeModal(LoginIntent(), true)
        }
    }
}
