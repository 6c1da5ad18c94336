/*
 * Error callback that forwards each received throwable to the orders view model's handleError.
 */
package orders

class FaqPageErrorReceiver(private val viewModel: OrdersViewModel) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        viewModel.handleError(err)
    }
}
