/*
 * Returns the first address whose defaultShipping passes isTrue(), or null when none does.
 */
package app.delivery

import app.misc.isTrue
import be.dralera.feature.address.model.retrofit.response.Address

object FindDefaultShippingAddress : (List<Address>) -> Address? {
    override fun invoke(addresses: List<Address>): Address? =
        addresses.find { it.defaultShipping.isTrue() }

}
