package app.cart.ui

import app.common.errorTag

class ErrorRetryHandler(
    private val viewModel: CartViewModel,
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        // The throwable is ignored. Only the tag from the view model is logged, even for null.
        viewModel.errorLogger.log(errorTag(viewModel))
    }

}
