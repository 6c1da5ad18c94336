/*
 * Loads a recipe's detail once. Unless the header and tabs are both already set, it shows loading,
 * fetches on the IO dispatcher, then publishes the header, tabs and nutrition models.
 */
package app.recipe.detail

import app.coroutines2.coExecuteOrHandleError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun RecipeDetailViewModel.init(id: String) {
    coExecuteOrHandleError {
        // Already loaded: keep the current state
        if (recipeState.value != null && recipeMetadata.value != null) {
            return@coExecuteOrHandleError
        }

        showLoading()

        val state = withContext(Dispatchers.IO) {
            loadRecipeDetailUseCase.loadRecipeDetail(id)
        }

        recipeState.value = state.headerUiModel
        recipeMetadata.value = state.tabContentUiModel
        itemsState.value = state.nutriDetailsUiModel

        hideLoading()
    }
}
