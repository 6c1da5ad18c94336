/*
 * Forwards checkout-defaults reset failures to UspViewModel.handleError; the cast requires a
 * UspViewModel receiver.
 */
package app.usp

import app.ui.base.BaseViewModel

class CheckoutDefaultsErrorHandler(private val receiver: BaseViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = (receiver as UspViewModel).handleError(p1)
}
