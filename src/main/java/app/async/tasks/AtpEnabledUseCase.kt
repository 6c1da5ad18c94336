package app.async.tasks

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import javax.inject.Inject

class AtpEnabledUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Any, Void?> {
    /**
     * StringPassthrough leaves the setting string unparsed, unlike BooleanFlagParser in the
     * promotions check.
     */
    override fun execute(params: Void?): Any {
        // Missing setting falls back to false
        return configurationRepository.getSetting("feature.baldr.atp.enabled").map<Any>(StringPassthrough).toSingle(false)
    }
}
