package offer.ui

import recipes.ui.model.RecipesQuickFilterUiModel

/**
 * Sets the action model; null is accepted.
 */
interface OfferActionView {
    fun setAction(action: RecipesQuickFilterUiModel?)
}
