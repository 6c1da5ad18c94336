package app.guestaddress

/** A failed saved-addresses load goes to the view model's error handling. */
class LoadAddressesErrorHandler(private val viewModel: GuestAddressViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
