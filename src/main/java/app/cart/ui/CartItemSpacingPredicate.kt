/*
 * Decides from the cart adapter's contents whether a list position passes a check that compares
 * the row at that position with the row after it. The adapter is read fresh from the fragment on
 * every call, so the result always reflects the current list.
 */
package app.cart.ui

import app.cart.gift.CartListItem
import app.cart.gift.MaximumLiquidVolumeBanner
import app.cart.gift.ProductItem
import cart.rows.PurchaseDetails
import be.dralera.core.model.dto.home.components.ProductCarouselComponent

internal class CartItemSpacingPredicate(private val cartFragment: CartFragment) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        val adapter = cartFragment.cartAdapter
        val itemCount = adapter.getItemCount()

        // Only positions 0 to itemCount - 2 have a following row, so the last and any negative
        // position return false. With 5 rows, position 4 gives false. Otherwise the result is true
        // unless both rows are of the listed kinds, and the two lists differ in their last type.
        return if (position < itemCount - 1 && position >= 0) {
            val item = adapter.getItemAt(position)
            val nextItem = adapter.getItemAt(position + 1)
            !(item is CartListItem || item is ProductItem || item is MaximumLiquidVolumeBanner || item is ProductCarouselComponent) ||
                    !(nextItem is CartListItem || nextItem is ProductItem || nextItem is MaximumLiquidVolumeBanner || nextItem is PurchaseDetails)
        } else {
            false
        }
    }
}
