package recipe.search.viewmodel

import kotlinx.coroutines.coroutineScope
import recipes.search2.LoadRecipesUseCase
import recipes.search2.LoadRecipesUseCaseInvokeCoroutine
import recipes.search2.RecipeDataModel
import recipes.state.RecipesSortingFiltering

/**
 * Loads the first results page (page 0, as pages count from zero) together with the search page
 * components. Both requests run in a scope of their own, so a failure of either ends this call.
 */
internal suspend fun loadRecipes(
    useCase: LoadRecipesUseCase,
    searchParams: RecipesSortingFiltering
): RecipeDataModel = coroutineScope {
    with(LoadRecipesUseCaseInvokeCoroutine(0, useCase, searchParams)) { load() }
}
