/*
 * Fetches one page of recipes and the "recipe_search" page components at the same time, then
 * builds a RecipeDataModel from both. An empty recipe result turns the UI list into a single
 * not-found item.
 */
package recipes.search2

import recipes.ui.model.NoFoundRecipesUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import recipes.state.RecipesSortingFiltering
import appsupport.AppUtils.Companion.buildIngredientItems
import appsupport.AppUtils.Companion.buildSynoRioItems

internal class LoadRecipesUseCaseInvokeCoroutine(
    private val page: Int,
    private val useCase: LoadRecipesUseCase,
    private val searchParams: RecipesSortingFiltering
) {

    /**
     * Because this is a CoroutineScope extension, both async calls are children of the caller's
     * scope. If either fails, the exception reaches the caller and the other child is cancelled.
     */
    suspend fun CoroutineScope.load(): RecipeDataModel {
        val recipesDeferred = async {
            useCase.recipesSearchUseCase(
                availableSorts = searchParams.sort,
                selectedItems = searchParams.ingredients,
                query = searchParams.searchField,
                tab = searchParams.filters,
                page = page
            )
        }

        val synorioDeferred = async {
            useCase.getSearchPageComponentsUseCase("recipe_search")
        }

        val recipes = recipesDeferred.await()
        val components = synorioDeferred.await()

        // With no recipes, the fetched components are still returned as synorioComponents but are
        // not turned into items.
        val uiComponents = if (recipes.recipes.isEmpty()) listOf(NoFoundRecipesUiModel(searchParams.searchField))
        else buildSynoRioItems(recipes, components)

        return RecipeDataModel(
            recipes, components, uiComponents,
            buildIngredientItems(recipes, searchParams.ingredients)
        )
    }
}
