/*
 * Error callback that forwards each throwable to the view model's handleError.
 */
package app.createaccount2

class HandleErrorFunction(private val viewModel: CreateAccountViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
