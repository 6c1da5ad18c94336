package mappers

import app.address3.AddressShortInfo
import be.dralera.feature.address.model.retrofit.response.Address
import javax.inject.Inject
import mapping.Mapper

/**
 * Turns an address of the address API into the short form the address lists show. Missing
 * strings become empty, missing flags false; the area falls back to the postcode.
 */
class AddressInfoMapper @Inject constructor() : Mapper<Address, AddressShortInfo> {
    override fun map(p: Address): AddressShortInfo = AddressShortInfo(
        id = p.id.orEmpty(),
        name = p.addressNickName.orEmpty(),
        streetName = p.streetName.orEmpty(),
        streetNumber = p.houseNumberName.orEmpty(),
        postcode = p.postcode.orEmpty(),
        city = p.city.orEmpty(),
        isBilling = p.billingAddress == true,
        isDelivery = p.shippingAddress == true,
        isCoveredForDelivery = p.applicableForHomeDelivery == true,
        areaName = p.region?.name ?: p.postcode.orEmpty(),
        formattedAddress = p.formattedAddress.orEmpty(),
        floor = p.floor.orEmpty(),
    )
}
