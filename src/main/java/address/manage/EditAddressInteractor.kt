/*
 * Groups the use cases the edit address screen needs. The base ManageAddressUseCases gets the
 * update use case plus the reference data, default country, coverage check, user info, rules,
 * region, city and map toggle sources. Loading by id, deletion, cart access and checkout defaults
 * are public properties declared by this class alone.
 */
package address.manage

import app.delivery.DefaultAddressUseCase
import app.delivery.GetCitiesUseCase
import app.delivery.GetRegionsUseCase
import app.user.GetGeneralUserInfoUseCase
import app.async.tasks.ConfigurationLookupUseCase
import app.cart4.CartSource
import app.checkout5.CartQuoteUseCase
import app.feature.location.LocationMapFeatureToggle
import app.manageaddress.AddressPostalCodeChecker
import app.manageaddress.ManageAddressUseCases
import app.referencedata.ReferenceDataCountriesRepository
import be.dralera.feature.user.model.request.ManageAddressRequest
import javax.inject.Inject

/**
 * The base type is parameterised by Pair<String, ManageAddressRequest>, the same input
 * ManageAddressUseCase takes.
 */
class EditAddressInteractor @Inject constructor(
    val loadAddressByIdUseCase: AddressLoadUseCase,
    val deleteAddressByIdUseCase: DeleteAddressInteractor,
    editAddressUseCase: ManageAddressUseCase,
    loadCountriesUseCase: ReferenceDataCountriesRepository,
    getDefaultCountryIsoUseCase: DefaultAddressUseCase,
    checkIsCoverForDeliveryUseCase: AddressPostalCodeChecker,
    userInfoUseCase: GetGeneralUserInfoUseCase,
    getRulesUseCase: ConfigurationLookupUseCase,
    getRegionsUseCase: GetRegionsUseCase,
    getCitiesUseCase: GetCitiesUseCase,
    configs: List<String>,
    val userCartHelper: CartSource,
    val getRemoteCheckoutDefaultsUseCase: CartQuoteUseCase,
    checkGoogleAddressMapEnabledUseCase: LocationMapFeatureToggle
) : ManageAddressUseCases<Pair<String, ManageAddressRequest>>(
    editAddressUseCase,
    loadCountriesUseCase,
    getDefaultCountryIsoUseCase,
    checkIsCoverForDeliveryUseCase,
    userInfoUseCase,
    getRulesUseCase,
    getRegionsUseCase,
    getCitiesUseCase,
    configs,
    checkGoogleAddressMapEnabledUseCase
)
