/*
 * Loads recipe filter results into a RecipeFiltersViewModel. It reads the filter state, builds
 * filter data on the IO dispatcher, and publishes a summary text. It then publishes one list that
 * holds sort chips and filter items mapped on the Default dispatcher. Nothing happens when
 * filterState is null, and loading is true while the steps run.
 */
package recipes.filter.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFiltersCoroutine(
    private val viewModel: RecipeFiltersViewModel,
) {
    suspend fun load() {
        val filterState = viewModel.filterState ?: return

        viewModel.loading.value = true

        // Fields and the interactor are read here, so the IO block does not touch viewModel
        // itself.
        val searchField = filterState.searchField
        val filters = filterState.filters
        val ingredients = filterState.ingredients
        val sort = filterState.sort
        val interactor = viewModel.interactor

        viewModel.recipes = withContext(Dispatchers.IO) {
            interactor.buildFilterData(
                searchField = searchField,
                filters = filters,
                ingredients = ingredients,
                sort = sort,
            )
        }

        // Runs after the assignment above, so the summary reflects the recipes just built.
        viewModel.summaryText.value = interactor.buildShowResultsText(viewModel.recipes)

        val sorts = withContext(Dispatchers.Default) {
            // Rereads viewModel.filterState instead of the local snapshot, and falls back to an
            // empty sort list if it is now null.
            interactor.mapSortChipUiModels(viewModel.filterState?.sort ?: emptyList())
        }

        val filterItems = withContext(Dispatchers.Default) {
            interactor.mapFilterItemsUiModels(viewModel.recipes.filters)
        }

        // Sort chips come first, then filter items.
        viewModel.filterItems.value = sorts + filterItems

        viewModel.loading.value = false
    }
}
