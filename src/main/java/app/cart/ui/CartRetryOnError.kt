package app.cart.ui

import common.CommonUtils

class CartRetryOnError(private val viewModel: CartViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Logs the view model's simple class name and the error as an error entry.
        viewModel.log.e("${CommonUtils.getSimpleClassName(viewModel)}: ${throwable.stackTraceToString()}")
    }
}
