/*
 * Whenever a drag starts on the list, runs a PostTrueAction on the hosting fragment's view model.
 */
package app.cart.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewModel
import app.ui.base.PostTrueAction

internal class CartScrollListener(
    private val currentViewModel: () -> BaseViewModel,
) : RecyclerView.OnScrollListener() {

    /**
     * The lambda reads host.viewModel on each scroll, not at construction.
     */
    constructor(host: AlternativeProductsFragment) : this({ host.viewModel })

    constructor(host: CartFragment) : this({ host.viewModel })

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            PostTrueAction(currentViewModel()).invoke()
        }
    }
}
