package app.cart.ui

import cw0.c_2

internal class CartRefreshAction(private val viewModel: CartViewModel) : (c_2) -> Unit {
    /**
     * The argument is ignored. Only the start of loading is signalled.
     */
    override fun invoke(p1: c_2) {
        viewModel.onLoadStarted()
    }
}
