package app.cart.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.PostTrueAction

internal class CartScrollListener(
    private val host: AlternativeProductsFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Reacts only when the user starts dragging; settling and idle changes are ignored.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            PostTrueAction(host.viewModel).invoke()
        }
    }
}
