/*
 * Pushes each emitted cart state into the fragment's adapter: a placeholder when the screen state
 * is EMPTY, otherwise the list data.
 */
package selvivik

import be.dralera.data.cart.entity.cart.CartListState
import ui.state.ScreenState
import app.relatedproducts.RelatedProductsFragment

class CartStateObserver(private val fragment: RelatedProductsFragment) : (CartListState) -> Unit {

    override fun invoke(cart: CartListState) {
        val (uiState, cartItems, lockCart) = cart
        val adapter = fragment.adapter
        if (uiState.state == ScreenState.EMPTY) {
            adapter.showPlaceholder(2)
        } else {
            adapter.submitList(uiState.data)
        }
        // Runs on empty states too, keeping cart items and lock current.
        adapter.updateCart(cartItems, lockCart)
    }
}
