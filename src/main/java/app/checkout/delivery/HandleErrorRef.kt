/*
 * Forwards each throwable unchanged to the delivery-type view model's handleError.
 */
package app.checkout.delivery

class HandleErrorRef(
    private val viewModel: DeliveryTypeBaseViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) { viewModel.handleError(throwable) }
}
