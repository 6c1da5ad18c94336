package offer.ui

import app.recipes.model2.ScanningIngredient
import app.recipes.model2.Sort2 as Sort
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
}
