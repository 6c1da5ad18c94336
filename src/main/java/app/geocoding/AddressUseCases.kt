package app.geocoding

import app.language.GetSelectedLanguageUseCase
import app.map.GeoCodingPlaceMapper
import be.dralera.feature.map.interactor.GetAddressByLatLangUseCase
import be.dralera.feature.map.interactor.GetCurrentLocationAddressByLatLangUseCase
import javax.inject.Inject

/**
 * Injected bundle of the use cases and mapper that the geocoding lambdas reach through their
 * owner.
 */
class AddressUseCases @Inject constructor(
    val getAddressByLatLangUseCase: GetAddressByLatLangUseCase,
    val getCurrentLocationAddressUseCase: GetCurrentLocationAddressByLatLangUseCase,
    val addressMapper: GeoCodingPlaceMapper,
    val getAppLanguageUseCase: GetSelectedLanguageUseCase
)
