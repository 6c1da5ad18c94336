/*
 * Callbacks that each take a RecipeItem: one reports an error, one hides loading.
 */
package offer.ui

import app.recipes.model2.RecipeItem

interface OfferLoadingView {
    fun showError(errorMessage: RecipeItem)
    fun hideLoading(it: RecipeItem)
}
