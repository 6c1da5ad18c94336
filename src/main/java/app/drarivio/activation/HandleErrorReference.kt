/*
 * Error callback that passes each throwable to the view model's handleError.
 */
package app.drarivio.activation

class HandleErrorReference(val viewModel: DealsViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = viewModel.handleError(error)
}
