package places.entrypoints

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.platform.StringProvider
import aw0.x_2
import be.dralera.feature.places.model.dto.LocationEntryPointItems
import javax.inject.Inject
import rx.maybe.u_2
import pw0.j_2

/**
 * The parameter is ignored. Execution reads one setting and maps its flag to entry point items.
 */
class GetLocationEntryPointsUseCase @Inject constructor(
    val stringRepository: StringProvider,
    val configurationRepository: ConfigurationRepository
) : UseCase<Void> {

    companion object {

        /**
         * Must match the configured setting name exactly, otherwise the setting reads as missing.
         */
        private const val SET_LOCATION_ON_MAP_MOBILE_ENABLED = "feature.set.location.on.map.mobile.enabled"
    }

    // A missing setting counts as disabled
    override fun execute(parameter: Void?): x_2<LocationEntryPointItems> =
        j_2(
            u_2(configurationRepository.getSetting(SET_LOCATION_ON_MAP_MOBILE_ENABLED), StringFormatter.Instance)
                .o(false),
            LocationEntryPointsBuilder(this)
        )
}
