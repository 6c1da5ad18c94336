/*
 * Bundles the use cases, repository, feature toggle and config list that an address form needs
 * into one constructor argument. T is the request type that manageAddressUseCase takes, and that
 * use case yields a Completable.
 */
package app.manageaddress

import app.async.tasks.ConfigurationLookupUseCase
import app.checkout2.UseCase
import app.delivery.DefaultAddressUseCase
import app.delivery.GetCitiesUseCase
import app.delivery.GetRegionsUseCase
import app.feature.location.LocationMapFeatureToggle
import app.referencedata.ReferenceDataCountriesRepository
import app.user.GetGeneralUserInfoUseCase
import io.reactivex.Completable

/**
 * The class is open so screens can extend the bundle, and each kept dependency is a public val.
 */
open class ManageAddressUseCases<T>(
    val manageAddressUseCase: UseCase<Completable, T>,
    val loadCountriesUseCase: ReferenceDataCountriesRepository,
    val getDefaultCountryIsoUseCase: DefaultAddressUseCase,
    val checkIsCoverForDeliveryUseCase: AddressPostalCodeChecker,
    val userInfoUseCase: GetGeneralUserInfoUseCase,
    val getRulesUseCase: ConfigurationLookupUseCase,
    val getRegionsUseCase: GetRegionsUseCase,
    // Accepted but not kept
    getCitiesUseCase: GetCitiesUseCase,
    val configs: List<String>,
    val checkGoogleAddressMapEnabledUseCase: LocationMapFeatureToggle
)
