/*
 * Forwards every Throwable it receives straight to the view model's handleError.
 */
package accountdetails

class ErrorHandler(
        private val viewModel: AccountDetailsViewModel2
    ) : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            viewModel.handleError(throwable)
        }
    }
