package address.manage

import address.model.AddressFullInfo
import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.feature.address.model.retrofit.response.Address
import io.reactivex.functions.BiFunction

/** Joins the reference data and the saved address into the address the edit form shows. */
class AddressDetailsCombiner(private val mapper: AddressFullInfoMapper) :
    BiFunction<RefDataResponse, Address, AddressFullInfo> {
    override fun apply(refData: RefDataResponse, address: Address): AddressFullInfo = mapper.map(refData, address)
}
