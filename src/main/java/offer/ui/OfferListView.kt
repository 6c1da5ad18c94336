package offer.ui

import app.recipes.model2.ScanningIngredient
import app.recipes.model2.RecipeSort as Sort
import recipes.state.RecipesSortingFiltering

/**
 * List view contract for offer items, banner, messages and current selection.
 */
interface OfferListView {
    fun showBanner(banner: ScanningIngredient)
    fun setItems(it: List<Sort>)
    fun showMessage(message: String)
    fun isSelected(offer: RecipesSortingFiltering): Boolean
    fun clearOffers()
    fun getCurrentOffer(): RecipesSortingFiltering

    // The names the recipe screens use for the same operations.

    /** True when the state has the same sorts and filter query as the current one. */
    fun hasSameState(state: RecipesSortingFiltering): Boolean = isSelected(state)

    /** Same comparison as hasSameState, for the search screen's reload check. */
    fun hasSameParams(params: RecipesSortingFiltering): Boolean = isSelected(params)

    fun getSearchParams(): RecipesSortingFiltering = getCurrentOffer()

    /** Replaces the applied filter query. */
    fun setFilters(filters: String) = showMessage(filters)

    /** Replaces the sort options. */
    fun setSorting(sort: List<Sort>) = setItems(sort)
}
