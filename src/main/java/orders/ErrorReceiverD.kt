/*
 * Forwards any throwable it receives straight to the orders view model's handleError method.
 */
package orders

class ErrorReceiverD(private val viewModel: OrdersViewModel) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        viewModel.handleError(err)
    }
}
