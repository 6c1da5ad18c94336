/*
 * Reads, updates or clears the selected recipe-details state. updateOffer takes a mapping function
 * that may return null.
 */
package offer.ui

import recipes.state.RecipeDetailsPendingState

interface OfferSelectionView {
    fun getSelectedOffer(): RecipeDetailsPendingState?
    fun updateOffer(defaultFilter: (RecipeDetailsPendingState) -> RecipeDetailsPendingState?, selectedItem: RecipeDetailsPendingState?)

    fun clearSelection()
}
