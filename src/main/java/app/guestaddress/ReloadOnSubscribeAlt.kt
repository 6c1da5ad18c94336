package app.guestaddress

import cw0.c_2

class ReloadOnSubscribeAlt(val viewModel: GuestAddressViewModel) : (c_2?) -> Unit {
    /**
     * Shows loading on every call. The argument is ignored, so it may be null.
     */
    override fun invoke(t: c_2?) {
        viewModel.showLoading()
    }
}
