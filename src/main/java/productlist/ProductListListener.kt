package productlist

import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem

/**
 * What a product row of a list reports: taps, list toggles, quantity changes and promotion taps.
 */
interface ProductListListener {
    fun onItemToggled(item: ProductItem, isSelected: Boolean)

    @Suppress("LongParameterList")
    fun onProductQuantityChanged(
        product: CartProduct2,
        position: Int,
        quantity: Int,
        showLimitDialog: Boolean,
        source: String?,
        isSponsored: Boolean
    )

    fun onItemClicked(item: ProductItem)

    fun onFavouriteClicked(item: ProductItem)

    fun onBack()

    fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo)
}
