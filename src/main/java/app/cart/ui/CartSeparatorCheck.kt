/*
 * Tells whether the row before a position is PurchaseDetails and the row at that position is
 * ExpandableSectionContent.
 */
package app.cart.ui

import cart.rows.ExpandableSectionContent
import cart.rows.PurchaseDetails

class CartSeparatorCheck(private val cart: CartFragment) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        // Position 0 and the last position return false; with 5 items only positions 1 to 3
        // qualify.
        return if (position < cart.cartAdapter.itemCount - 1 && position > 0) {
            val currentAction = cart.cartAdapter.getItemAt(position - 1)
            val nextAction = cart.cartAdapter.getItemAt(position)
            currentAction is PurchaseDetails && nextAction is ExpandableSectionContent
        } else {
            false
        }
    }
}
