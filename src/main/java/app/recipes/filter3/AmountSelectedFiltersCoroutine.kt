/*
 * Counts the filter entries that are quick filters and are selected, and returns that count as a
 * decimal string. Entries of other types are skipped.
 */
package app.recipes.filter3

import recipes.ui.model.RecipeParamsComponentUiModel
import recipes.ui.model.RecipesQuickFilterUiModel

internal class AmountSelectedFiltersCoroutine(
    private val filterData: RecipeParamsComponentUiModel
) {

    suspend operator fun invoke(): String {
        return filterData.filters.mapNotNull {
            it as? RecipesQuickFilterUiModel
        }.count {
            it.isSelected
        }.toString()
    }
}
