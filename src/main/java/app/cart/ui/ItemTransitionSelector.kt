/*
 * Returns the supplied Span for a position only when an unavailable product row is directly
 * followed by a cart product row of either class, and null otherwise.
 */
package app.cart.ui

import app.cart.gift.CartProduct
import app.cart.gift.CartProduct2
import cart.rows.UnavailableProduct
import app.search.listeners.Span

internal class ItemTransitionSelector(
    private val cartFragment: CartFragment,
    private val itemSelection: Span
) : (Int) -> Span? {
    override fun invoke(position: Int): Span? {
        val adapter = cartFragment.cartAdapter
        // Unlike the spacing predicate, position 0 is excluded here. The last row is also excluded
        // because it has no successor.
        return if (position < adapter.itemCount - 1 && position > 0) {
            val item = adapter.getItemAt(position)
            val nextItem = adapter.getItemAt(position + 1)
            if (item is UnavailableProduct && (nextItem is CartProduct2 || nextItem is CartProduct)) {
                itemSelection
            } else {
                null
            }
        } else {
            null
        }
    }
}
