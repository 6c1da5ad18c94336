package app.guestaddress

import app.address3.AddressShortInfo

/** Hides the loading indicator once the addresses request has finished. */
class ShowAddressesResultCallback(private val presenter: GuestAddressViewModel) : (List<AddressShortInfo>?, Throwable?) -> Unit {

    /**
     * Runs on both success and failure; result and error are ignored.
     */
    override fun invoke(result: List<AddressShortInfo>?, error: Throwable?) {
        presenter.hideLoading()
    }
}
