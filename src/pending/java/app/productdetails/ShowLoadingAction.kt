/*
 * Passes the Boolean on to productDetailsNavigation.vibrate, with 0 as its second argument.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class ShowLoadingAction(
    private val receiver: ProductDetailsViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        receiver.productDetailsNavigation.vibrate(it, 0)
    }
}
