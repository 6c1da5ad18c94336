/*
 * Looks up one configuration setting, parses its text into a Boolean and hands that flag to
 * LocationEntryPointsBuilder, which wraps the resulting entry-point items in a Single. The builder
 * reads stringRepository from this use case for its labels.
 */
package places.entrypoints

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.feature.places.model.dto.LocationEntryPointItems
import javax.inject.Inject
import io.reactivex.Single

class GetLocationEntryPointsUseCase @Inject constructor(
    val stringRepository: StringProvider,
    val configurationRepository: ConfigurationRepository
) : UseCase<Single<LocationEntryPointItems>, Void?> {

    companion object {

        /**
         * Setting key; its value counts as enabled only when it reads "true", in any letter case.
         */
        private const val SET_LOCATION_ON_MAP_MOBILE_ENABLED = "feature.set.location.on.map.mobile.enabled"
    }

    // A missing setting counts as disabled
    override fun execute(parameter: Void?): Single<LocationEntryPointItems> =
        configurationRepository.getSetting(SET_LOCATION_ON_MAP_MOBILE_ENABLED).map(StringFormatter.Instance)
                .toSingle(false).flatMap(
            LocationEntryPointsBuilder(this)
        )
}
