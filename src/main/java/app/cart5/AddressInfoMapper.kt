/*
 * Turns a short address into fast delivery address info, always marked not selected.
 */
package app.cart5

import app.address3.AddressShortInfo

object AddressInfoMapper :
    (AddressShortInfo) -> FastDeliveryCheckout.AddressInfo {
    override fun invoke(address: AddressShortInfo): FastDeliveryCheckout.AddressInfo =
        FastDeliveryCheckout.AddressInfo(address.rowId, false)
}
