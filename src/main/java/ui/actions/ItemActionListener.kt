/*
 * Callback contract for user actions on a product list: item clicks, toggles, favourites,
 * promotion filter changes, retry, back and refresh.
 */
package ui.actions

import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem

interface ItemActionListener {

    fun onItemClicked(item: ProductItem)
    fun onItemToggled(item: ProductItem, isChecked: Boolean)
    fun onRetry()
    fun onFilterChanged(promotion: PotentialPromotionInfo)
    fun onFavouriteClicked(item: ProductItem)
    fun onBack()
    fun onRefresh()
}
