/*
 * Runs ResetStateAction on the view model when a drag starts; idle and settling scroll states do
 * nothing.
 */
package app.cart.ui

import androidx.recyclerview.widget.RecyclerView

class CartScrollListener2(private val owner: CartFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
            ResetStateAction(owner.viewModel).invoke()    }
}
