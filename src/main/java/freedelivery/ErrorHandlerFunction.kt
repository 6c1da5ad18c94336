/*
 * Passes any error it receives straight to the view model's handleError.
 */
package freedelivery

class ErrorHandlerFunction(
    private val viewModel: FreeDeliveryOfferDetailsViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
