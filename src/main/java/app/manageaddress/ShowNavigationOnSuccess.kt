/*
 * Tracks the TrackedEventPreset(1, 0) event when validation succeeded and does nothing otherwise.
 * The presenter must be an AddressFormViewModel, or construction throws ClassCastException.
 */
package app.manageaddress

import app.address.add.AddAddressPresenter
import app.analytics.events7.TrackedEventPreset

class ShowNavigationOnSuccess(presenter: AddAddressPresenter) : (Boolean) -> Unit {

    private val viewModel = presenter as AddressFormViewModel<Any>

    override fun invoke(validated: Boolean) {
        if (validated) {
            viewModel.analyticsTracker.execute(TrackedEventPreset(1, 0), null)
        }
    }
}
