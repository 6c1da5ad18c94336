/*
 * Groups six injected collaborators into one holder that the injector builds through the
 * constructor; it has no logic of its own and exposes each as a public read-only property.
 */
package places.entrypoints

import app.feature.location.LocationMapFeatureToggle
import app.language.UpdateLanguagesUseCase
import app.places.PlacesRepository
import app.restart.RestartCounterFactory
import be.dralera.feature.places.data.PlacesKeysRepository
import javax.inject.Inject

class PlacesEntryPointsDependencies @Inject constructor(
    val placesKeysRepository: PlacesKeysRepository,
    val placesProcessor: PlacesRepository,
    val getLocationEntryPointsUseCase: GetLocationEntryPointsUseCase,
    val appRestartUseCase: RestartCounterFactory,
    val updateTranslationsUseCase: UpdateLanguagesUseCase,
    val checkGoogleAddressMapEnabledUseCase: LocationMapFeatureToggle
)
