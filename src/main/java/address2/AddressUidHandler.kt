/*
 * Copies the default billing address uid into the presenter, using an empty string when either is
 * null.
 */
package address2

import address3.DefaultBillingAddress

class AddressUidHandler(val presenter: AddressFormPresenter) : (DefaultBillingAddress) -> Unit {
    override fun invoke(p1: DefaultBillingAddress) {
        presenter.addressUid = p1.address?.addressUid.orEmpty()
    }
}
