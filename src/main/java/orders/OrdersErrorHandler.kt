/*
 * Passes every load error to the view model's handleError.
 */
package orders

class OrdersErrorHandler(
    private val viewModel: OrdersViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.apply {
            handleError(it)
        }
    }
}
