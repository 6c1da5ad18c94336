/*
 * Toggles one recipe's favourite status in the search view model's current list: the use case runs
 * on the IO dispatcher, and the list it returns replaces the LiveData value.
 */
package recipe.search.viewmodel

import app.recipes.model2.RecipeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recipes.search2.SwitchFavouriteStatusUseCaseCoroutine

class SwitchFavoriteRecipeCoroutine constructor(
    private val viewModel: RecipeSearchViewModel,
    private val recipe: RecipeItem
) {

    suspend fun switchFavorite() {
        val recipeItemList = viewModel.recipesLiveData.value
        // When no list is loaded yet, nothing is switched.
        if (recipeItemList != null) {
            val list = withContext(Dispatchers.IO) {
                SwitchFavouriteStatusUseCaseCoroutine(viewModel.switchFavouriteStatusUseCase, recipe, recipeItemList).switch()
            }
            // withContext has resumed on the caller's dispatcher, so this assignment runs outside
            // the IO pool.
            viewModel.recipesLiveData.value = list
        }
    }
}
