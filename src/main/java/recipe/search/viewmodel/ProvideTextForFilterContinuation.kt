/*
 * Computes the filter summary text on the Default dispatcher and records each analytics filter's
 * non-empty item names under its type. It then sends a UseFilterEvent carrying the selected-filter
 * count and those texts.
 */
package recipe.search.viewmodel

import app.recipes3.UseFilterEvent
import recipes.ui.model.RecipeParamsComponentUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecipeSearchViewModel.provideTextForFilter(
    paramsUiModel: RecipeParamsComponentUiModel,
) {
    filterTextLiveData.value = withContext(Dispatchers.Default) { filterText(paramsUiModel, dataForFilterProvider) }

    paramsUiModel.analyticsFilter
        .map {
            it?.let {
                // Null filters are skipped, and a repeated type overwrites the earlier entry.
                filterTexts.put(it.type, it.items.orEmpty().filter { it.isNotEmpty() })
            }
        }

    val filters = withContext(Dispatchers.Default) {
        amountSelectedFilters(paramsUiModel).toString()
    }
    val event = UseFilterEvent(filters, filterTexts)
    analyticsTracker.execute(event)
}
