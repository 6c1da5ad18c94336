package app.guestaddress

/** Forwards an error to the view model's error handling. */
class HandleErrorFunction(private val presenter: GuestAddressViewModel) : (Throwable) -> Unit {

    /**
     * Every error is passed on unchanged, with no filtering.
     */
    override fun invoke(error: Throwable) {
        presenter.handleError(error)
    }
}
