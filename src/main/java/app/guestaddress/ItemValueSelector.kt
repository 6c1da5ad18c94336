/*
 * Maps checkout defaults to their postcode, the value this selector exposes.
 */
package app.guestaddress

import app.checkout.CheckoutDefaultsInfo

object ItemValueSelector : (CheckoutDefaultsInfo) -> Any? {
    override fun invoke(it: CheckoutDefaultsInfo) = it.postcode
}
