/*
 * Flips the show-more state of one recipe filter category and returns a copy of its UI model with
 * rebuilt value rows. The category's values come from items, matched by code, and the row colour
 * comes from the ShowResultsTextBuilder's colour resolver.
 */
package app.recipes.filter

import common.CommonUtils
import app.recipes.model.RecipesFilterCategoryUiModel
import app.recipes.model2.RecipeFilter
import be.dralera.synomex.recipes.R

class ShowMoreExpandedSwitcher(
    private val items: List<RecipeFilter>,
    private val resultsTextBuilder: ShowResultsTextBuilder,
    private val filterState: RecipesFilterCategoryUiModel,
) {

    fun switchShowMoreExpandedState(): RecipesFilterCategoryUiModel {
        // first throws NoSuchElementException when no RecipeFilter has the state's code, so items
        // must contain the category being toggled.
        return items.first { it.code == filterState.code }
            .let { category ->
                val newValue = !(filterState.isShowMoreExpandedState)
                val color = resultsTextBuilder.colorRepository.getColor(R.color.neutrals_600)
                // Toggling show-more keeps isExpandedState and rebuilds the value list
                // from category.values with the new flag.
                filterState.copy(
                    items = CommonUtils.buildValueUiModels(
                        color = color,
                        leastShownItemsCount = filterState.leastShownItemsCount,
                        items = category.values,
                        isShowMoreExpanded = newValue,
                    ),
                    isExpandedState = filterState.isExpandedState,
                    isShowMoreExpandedState = newValue,
                )
            }
    }
}
