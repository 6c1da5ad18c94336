/*
 * Function object that wraps a retrofit Address in a DefaultBillingAddress; the shared MAPPER
 * instance can be passed straight to an Rx map.
 */
package checkout.address

import be.dralera.feature.address.model.retrofit.response.Address
import address3.DefaultBillingAddress

class AddressMapper : (Address) -> DefaultBillingAddress {

    override fun invoke(it: Address): DefaultBillingAddress {
        return DefaultBillingAddress(it)
    }

    companion object {
        val MAPPER: AddressMapper = AddressMapper()
    }
}
