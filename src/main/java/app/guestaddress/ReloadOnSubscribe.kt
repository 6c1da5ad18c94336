package app.guestaddress

import cw0.c_2

/**
 * Shows loading on every call. The argument is ignored, so it may be null.
 */
class ReloadOnSubscribe(val viewModel: GuestAddressViewModel) : (c_2?) -> Unit {
    override fun invoke(t: c_2?) {
        viewModel.showLoading()
    }
}
