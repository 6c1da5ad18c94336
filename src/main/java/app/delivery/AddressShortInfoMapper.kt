/*
 * Turns one repository address into an AddressShortInfo by delegating to the injected
 * AddressInfoMapper.
 */
package app.delivery

import app.address3.AddressShortInfo
import be.dralera.feature.address.model.retrofit.response.Address
import mappers.AddressInfoMapper

class AddressShortInfoMapper(
    private val mapper: AddressInfoMapper
) : (Address) -> AddressShortInfo {
    override fun invoke(address: Address) = mapper.map(address)

}
