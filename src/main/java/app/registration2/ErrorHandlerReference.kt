/*
 * Function object that forwards any Throwable to the view model's handleError.
 */
package app.registration2

class ErrorHandlerReference(private val viewModel: RegistrationViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
