/*
 * Function wrapper that hands each Throwable to the view model's unifiedErrorHandler.
 */
package orderdetails2

class ErrorHandlerAction(
    private val viewModel: OrderDetailsViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.unifiedErrorHandler.onHandle(error)
    }
}
