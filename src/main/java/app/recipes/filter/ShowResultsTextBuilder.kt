/*
 * Builds the show-results button label from a search's total result count and formats that count
 * into a string resource.
 */
package app.recipes.filter

import app.platform.ColorResolver
import app.recipes.model2.Recipes
import be.dralera.synomex.recipes.R
import javax.inject.Inject
import synomex.interactor.RecipesRawSearchUseCase

class ShowResultsTextBuilder @Inject constructor(
    private val provision: ShowResultsStringProvider,
    val colorRepository: ColorResolver,
    val recipesSearchUseCase: RecipesRawSearchUseCase,
) {

    fun buildShowResultsText(recipes: Recipes): String {
        val totalCount = recipes.pagination.totalResults
        // Only a count of exactly 1 uses the singular string, so 0 and 5 both use the plural one
        // with the count inserted.
        val text = if (totalCount == 1) {
            R.string.synomex_filter_show_single_filtered_button_android
        } else {
            R.string.synomex_filter_show_filtered_button_android
        }
        return provision.stringRepository
            .getFormattedString(text, totalCount)
    }
}
