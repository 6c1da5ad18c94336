/*
 * Tells whether the row at a position is a HeaderCategoryCart directly followed by an
 * UnavailableCategoryCart row.
 */
package app.cart.ui

import app.cart.gift.HeaderCategoryCart
import app.cart.gift.UnavailableCategoryCart

class CartBoundaryCheck(private val cart: CartFragment) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        // Negative and last positions return false so position + 1 always exists; with 5 items
        // only positions 0 to 3 are checked.
        return if (position < cart.cartAdapter.itemCount - 1 && position >= 0) {
            val currentItem = cart.cartAdapter.getItemAt(position)
            val toItem = cart.cartAdapter.getItemAt(position + 1)
            currentItem is HeaderCategoryCart && toItem is UnavailableCategoryCart
        } else {
            false
        }
    }
}
