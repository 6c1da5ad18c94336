/*
 * Builds the filters label by counting selected quick filters that have a non-null value. It
 * returns the plain label when that count is zero and the formatted amount string otherwise.
 */
package app.recipes.filter3

import be.dralera.synomex.recipes.R
import recipes.ui.model.RecipeParamsComponentUiModel
import recipes.ui.model.RecipesQuickFilterUiModel

internal class FilterTextCoroutine(
    private val filterData: RecipeParamsComponentUiModel,
    private val filterProvider: FilterStringProvider
) {

    suspend operator fun invoke(): String {
        // Unlike AmountSelectedFiltersCoroutine, this also drops entries whose value is null, so
        // the two counts can differ.
        val count = filterData.filters.mapNotNull {
            it as? RecipesQuickFilterUiModel
        }.asSequence().filter { it.value != null }.filter { it.isSelected }.count()

        // Zero gives the plain filters label. Otherwise the count is formatted in, e.g. 2 selected
        // gives synomex_filters_amount with 2.
        return if (count == 0) {
            filterProvider.stringRepository[R.string.synomex_search_button_text_filters]
        } else {
            filterProvider.stringRepository.getFormattedString(
                R.string.synomex_filters_amount,
                count
            )
        }
    }
}
