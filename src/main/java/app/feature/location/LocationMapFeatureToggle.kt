/*
 * Reads the location-on-map mobile setting from the configuration repository and emits it as a
 * Boolean. The data argument is ignored.
 */
package app.feature.location

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Maybe
import javax.inject.Inject

class LocationMapFeatureToggle @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Maybe<Boolean>, Void?> {

    /**
     * A missing setting turns the feature on, while a present value other than "true" (for example
     * "yes") turns it off.
     */
    override fun execute(data: Void?): Maybe<Boolean> =

        configurationRepository.getSetting(MOBILE_FLAG_KEY)
            .map(LocationFlagKeyMapper)
            .defaultIfEmpty(true)

    companion object {
        private const val MOBILE_FLAG_KEY = "feature.set.location.on.map.mobile.enabled"
    }
}
