/*
 * Passes errors to AddressViewModel.handleError; any other held object fails the cast.
 */
package address4

class CountErrorRelay(private val viewModel: Any) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        (viewModel as AddressViewModel).handleError(e)
    }
}
