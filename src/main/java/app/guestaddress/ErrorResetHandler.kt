/*
 * Hides the view model's loading state on every call, whether the throwable is null or not.
 */
package app.guestaddress

class ErrorResetHandler(val viewModel: GuestAddressViewModel) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        viewModel.hideLoading()
    }
}
