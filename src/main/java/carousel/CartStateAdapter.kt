package carousel

import cartstate.CartState

/**
 * A nested list that shows basket quantities and follows the outer list's cart state.
 */
interface CartStateAdapter {
    fun applyCartState(state: CartState, animate: Boolean)
}
