package app.guestaddress

/** Hides loading once the saved addresses load ends, with a result or an error. */
class LoadAddressesTerminateHandler(private val viewModel: GuestAddressViewModel) : (Any?, Any?) -> Any? {
    override fun invoke(result: Any?, error: Any?): Any? {
        viewModel.hideLoading()
        return Unit
    }
}
