/*
 * Reacts to a quick-filter change by showing a message for a chosen filter value or, failing that,
 * a banner for a scanned ingredient, then reloading the first recipe page and flagging favourites
 * as login-required.
 */
package recipe.search.viewmodel

import app.coroutines2.coExecuteOrHandleError
import app.recipes.model2.ScanningIngredient
import app.recipes.model2.FilterValue
import recipes.ui.model.RecipesQuickFilterUiModel

class UpdateSelectedCountFiltersCoroutine constructor(
    private val filterState: RecipesQuickFilterUiModel, 
    private val viewModel: RecipeSearchViewModel
) {

    fun update() {
        val filterValue: FilterValue? = filterState.value
        // A filter value takes precedence; the ingredient is checked only when it is null.
        if (filterValue != null) {
            this.viewModel.filterController?.showMessage(filterValue.query)
        } else {
            val ingredientValue: ScanningIngredient? = this.filterState.ingredientValue
            if (ingredientValue != null) {
                this.viewModel.filterController?.showBanner(ingredientValue)
            }
        }
        // The reload runs whether or not a message or banner was shown.
        this.viewModel.coExecuteOrHandleError { this.viewModel.loadFirstRecipesPage() }
        this.viewModel.isFavouriteLoginRequiredLiveData.value = true
    }
}
