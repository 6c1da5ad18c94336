/*
 * Hides the view model's loading state on every call, whatever the result or throwable.
 */
package accountdetails

class ThrowableCallbackHandler(
    viewModel: AccountDetailsViewModel2
) : (Unit?, Throwable) -> Unit {

    private val viewModel: AccountDetailsViewModel = viewModel

    override fun invoke(p1: Unit?, p2: Throwable) {
        viewModel.hideLoading()
    }
}
