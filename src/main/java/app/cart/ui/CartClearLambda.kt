package app.cart.ui

class CartClearLambda(val viewModel: CartViewModel) : Function1<aw0.q_2<*>?, Unit> {
    /**
     * Hides loading for any value, including null.
     */
    override fun invoke(c: aw0.q_2<*>?): Unit = viewModel.hideLoading()
}
