/*
 * Turns each UI state from the orders view model into adapter updates on the fragment.
 * UNAUTHORIZED, LOADING and EMPTY each submit a single row by number, CONTENT submits the state's
 * list, and any other state changes nothing.
 */
package orders

import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

internal class OrderStateHandler(private val fragment: OrdersFragment) : (UiState<*>) -> Unit {
    override fun invoke(screenState: UiState<*>) {
        when(screenState.state) {
            ScreenState.UNAUTHORIZED -> fragment.ordersAdapter.submitRow(4)
            ScreenState.LOADING -> fragment.ordersAdapter.submitRow(0)
            ScreenState.EMPTY -> fragment.ordersAdapter.submitRow(2)
            ScreenState.CONTENT -> {
                // The cast checks only that data is a List, so an element of another type fails
                // later, not here.
                @Suppress("unchecked_cast")
                val orders = screenState.data as List<ListItem2>
                fragment.ordersAdapter.submitList(orders)
                // Scrolls once after a refresh and then clears the flag. For example, with 5 rows
                // it goes to position 4, and later content updates leave the scroll where it is.
                if (fragment.viewModel.isRefreshing) {
                    fragment.requireBinding().itemList.scrollToPosition(orders.size - 1);
                    fragment.viewModel.isRefreshing = false
                }
            }
            else -> Unit
        }
    }
}
