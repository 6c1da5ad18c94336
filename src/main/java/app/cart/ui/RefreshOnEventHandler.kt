package app.cart.ui

import io.reactivex.Notification

class RefreshOnEventHandler(val viewModel: CartViewModel) : (Notification<*>) -> Unit {
    /**
     * The event's content is ignored; any Notification just hides loading.
     */
    override fun invoke(event: Notification<*>) {
        viewModel.hideLoading()
    }
}
