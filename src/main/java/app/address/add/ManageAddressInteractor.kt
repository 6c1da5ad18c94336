/*
 * Bundles the address-management use cases into a single injectable type for the add-address
 * screen. It adds no behavior to ManageAddressUseCases and passes every constructor argument
 * through in the same order.
 */
package app.address.add

import app.checkout2.UseCase
import app.delivery.DefaultAddressUseCase
import app.delivery.GetCitiesUseCase
import app.delivery.GetRegionsUseCase
import app.async.tasks.ConfigurationLookupUseCase
import app.feature.location.LocationMapFeatureToggle
import app.manageaddress.AddressPostalCodeChecker
import app.manageaddress.ManageAddressUseCases
import app.referencedata.ReferenceDataCountriesRepository
import app.user.GetGeneralUserInfoUseCase
import be.dralera.feature.user.model.request.ManageAddressRequest
import io.reactivex.Completable
import javax.inject.Inject


/**
 * The presenter and fragment reach these dependencies through the base properties, such as
 * manageAddressUseCase, loadCountriesUseCase, getRegionsUseCase, userInfoUseCase, getRulesUseCase
 * and configs. Changing the argument order here changes which dependency fills which base slot.
 */
class ManageAddressInteractor @Inject constructor(
    getAddressPostcodeUseCase: UseCase<Completable, ManageAddressRequest>,
    referenceDataCountries: ReferenceDataCountriesRepository,
    defaultAddressUseCase: DefaultAddressUseCase,
    postcodeChecker: AddressPostalCodeChecker,
    getGeneralUserInfoUseCase: GetGeneralUserInfoUseCase,
    configurationLookupUseCase: ConfigurationLookupUseCase,
    getRegionsUseCase: GetRegionsUseCase,
    getCitiesUseCase: GetCitiesUseCase,
    configs: List<String>,
    locationMapFeatureToggle: LocationMapFeatureToggle
) : ManageAddressUseCases<ManageAddressRequest>(
    getAddressPostcodeUseCase, referenceDataCountries,
    defaultAddressUseCase, postcodeChecker,
    getGeneralUserInfoUseCase, configurationLookupUseCase,
    getRegionsUseCase, getCitiesUseCase, configs, locationMapFeatureToggle
)
