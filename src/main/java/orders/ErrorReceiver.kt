/*
 * Function object that hands every throwable it receives to the orders view model's handleError.
 */
package orders

class ErrorReceiver(private val viewModel: OrdersViewModel) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        viewModel.handleError(err)
    }
}
