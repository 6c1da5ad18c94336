/*
 * Switches the current recipe's favourite status on the IO dispatcher and publishes the returned
 * header. If a pending queue is set and poll yields an item, it adds a RecipePendingState with
 * that item's id and the new flag. With no recipe loaded it returns early.
 */
package app.recipe.detail

import app.coroutines2.coExecuteOrHandleError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recipes.state.RecipePendingState

internal fun RecipeDetailViewModel.switcherToggleFavourite() {
    coExecuteOrHandleError {
        val dto = getCurrentRecipe() ?: return@coExecuteOrHandleError

        val details = withContext(Dispatchers.IO) {
            switchRecipeDetailFavouriteStatusUseCase.switchFavourite(dto)
        }

        recipeState.value = details.headerUiModel
        pendingContract?.poll()?.let { item ->
            val isFavourite = details.headerUiModel.recipe.isFavourite
            val model = RecipePendingState(item.id, isFavourite)
            pendingContract?.addOffer(model)
        }
    }
}
