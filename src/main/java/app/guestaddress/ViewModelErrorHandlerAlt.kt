/*
 * Passes each error straight to the view model's handleError and does nothing more.
 */
package app.guestaddress

class ViewModelErrorHandlerAlt(val viewModel: GuestAddressViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
