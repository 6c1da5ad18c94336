/*
 * Wraps a CreateAccountViewModel as a function forwarding throwables to handleError.
 */
package app.createaccount

class ErrorHandlerFunction(private val viewModel: CreateAccountViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
