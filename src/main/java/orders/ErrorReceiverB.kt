/*
 * Function object passing each received throwable to the view model's handleError, unchanged.
 */
package orders

class ErrorReceiverB(private val viewModel: OrdersViewModel) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        viewModel.handleError(err)
    }
}
