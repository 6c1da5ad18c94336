/*
 * Logs the view model's simple class name at error level; it ignores the throwable.
 */
package app.cart.ui

import utils.simpleClassName

class ErrorRetryHandler(
    private val viewModel: CartViewModel,
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        viewModel.log.e(viewModel.simpleClassName)
    }

}
