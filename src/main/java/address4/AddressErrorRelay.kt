/*
 * Passes every error it receives to the view model's handleError.
 */
package address4

class AddressErrorRelay(private val viewModel: AddressViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
