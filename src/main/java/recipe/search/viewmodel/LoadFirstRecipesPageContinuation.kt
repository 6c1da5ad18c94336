/*
 * Loads the first page of recipe search results and publishes it to the view model's LiveData. The
 * current sorting and filtering state is read from the filter controller, or a default one is used
 * when no controller is attached. The load runs on the IO dispatcher, and its result then feeds
 * the list, the filter model, the title and one analytics event. Loading is shown before the load
 * and hidden at the end, after which the collected filter texts are cleared.
 */
package recipe.search.viewmodel

import app.coroutines2.coExecuteOrHandleError
import app.recipes.search.NoResultsEvent
import app.recipes.search.ViewResultsEvent
import be.dralera.synomex.recipes.R
import recipes.state.RecipesSortingFiltering
import recipes.state.RecipesTitle
import recipes.ui.model.NoFoundRecipesUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecipeSearchViewModel.loadFirstRecipesPage() {
    showLoading()

    val sortingFiltering = filterController?.getCurrentOffer() ?: RecipesSortingFiltering()
    val loadRecipesModelAsync = withContext(Dispatchers.IO) {
        loadRecipes(loadRecipesUseCase, sortingFiltering)
    }

    recipesLiveData.value = loadRecipesModelAsync.uiComponents
    // Stores the sorting components and the loaded page for later refreshes, and pushes the
    // result's sorts back into the filter controller.
    applyLoadResult(loadRecipesModelAsync)

    val filtersUiModel = loadRecipesModelAsync.filtersUiModel
    if (filtersUiModel != null) {
        recipeSearchResultLiveData.value = filtersUiModel

        coExecuteOrHandleError {
            provideTextForFilter(filtersUiModel)
        }
    }

    val searchField = filterController?.getCurrentOffer()?.searchField
    val total = loadRecipesModelAsync.recipes.pagination.totalResults

    // The search field, when present, becomes the title. For example, "pasta" with 12 results
    // gives ("pasta", " (12)"). Otherwise the title is the localized string with "(12)", which has
    // no leading space.
    val title = when {
        !searchField.isNullOrEmpty() -> RecipesTitle(searchField, " ($total)")
        else -> RecipesTitle(
            stringRepository.getString(R.string.synomex_search_title_recipes_android),
            "($total)",
        )
    }
    titleLiveData.value = title

    val noFoundRecipes = loadRecipesModelAsync.uiComponents.filterIsInstance<NoFoundRecipesUiModel>()

    // ViewResultsEvent is sent only when no NoFoundRecipesUiModel is among the components. A
    // missing search field is reported as an empty string.
    val event = when (noFoundRecipes.isEmpty()) {
        true -> ViewResultsEvent(filterController?.getCurrentOffer()?.searchField.orEmpty(), "${loadRecipesModelAsync.recipes.pagination.totalResults}")
        else -> NoResultsEvent(filterController?.getCurrentOffer()?.searchField.orEmpty())
    }

    analyticsTracker.execute(event)

    hideLoading()
    filterTexts.clear()
}
