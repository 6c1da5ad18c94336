/*
 * Routes a Throwable to CartViewModel.handleError, casting the FreeGiftBannerListener receiver to
 * CartViewModel, which throws if it is not one.
 */
package app.cart.ui

import app.ui.callbacks.FreeGiftBannerListener

class ErrorForwarderTen(
    private val receiver: FreeGiftBannerListener
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        (receiver as CartViewModel).handleError(error)
    }
}
