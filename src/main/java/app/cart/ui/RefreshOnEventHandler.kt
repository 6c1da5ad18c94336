package app.cart.ui

class RefreshOnEventHandler(val viewModel: CartViewModel) : (aw0.q_2) -> Unit {
    /**
     * The event's content is ignored; any aw0.q_2 just hides loading.
     */
    override fun invoke(event: aw0.q_2) {
        viewModel.hideLoading()
    }
}
