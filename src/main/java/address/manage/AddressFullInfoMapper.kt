package address.manage

import address.model.AddressFullInfo
import app.data2.LocaleMappings
import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.feature.address.model.retrofit.response.Address
import country.Country2
import javax.inject.Inject
import mappers.AddressInfoMapper

/**
 * Turns a saved address into the full form the edit screen fills its fields from. The country is
 * taken from the reference data by ISO code; a country missing there is built from the address's
 * own country details. Missing strings become empty.
 */
class AddressFullInfoMapper @Inject constructor(
    private val localeMappings: LocaleMappings,
    private val shortInfoMapper: AddressInfoMapper,
) {
    fun map(refData: RefDataResponse, address: Address): AddressFullInfo {
        val countryIso = address.country?.isoCode.orEmpty()
        val country = localeMappings.mapCountries(refData).firstOrNull { it.isoCode == countryIso }
            ?: address.country.let {
                Country2(
                    countryIso,
                    it?.name ?: address.countryName.orEmpty(),
                    it?.phoneCode.orEmpty(),
                    it?.phoneNumberStructure.orEmpty(),
                    it?.homeNumberStructure.orEmpty(),
                    it?.postCodeStructure.orEmpty(),
                    it?.active == true,
                    it?.allowedForRegistration == true
                )
            }
        return AddressFullInfo(
            main = shortInfoMapper.map(address),
            country = country,
            box = address.box.orEmpty(),
            floor = address.floor.orEmpty(),
            lift = address.liftAvailable,
            firstName = address.firstName.orEmpty(),
            lastName = address.lastName.orEmpty(),
            driverInstruction = address.driverInstruction.orEmpty(),
            companyName = address.companyName.orEmpty()
        )
    }
}
