package offer.ui

import recipes.ui.model.RecipesQuickFilterUiModel

/**
 * Receives the quick filter model that was tapped.
 */
interface OfferActionView {
    fun setAction(action: RecipesQuickFilterUiModel)

}
