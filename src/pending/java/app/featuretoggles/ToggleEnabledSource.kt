package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import io.reactivex.Single

class ToggleEnabledSource(
        private val featureTogglesRepository: FeatureToggles
): UseCase<Single<Boolean>, Void> {

    /**
     * Returns ibizaToggleState directly. The Void parameter is never read.
     */
    override fun execute(parameter: Void): Single<Boolean> {
        return featureTogglesRepository.ibizaToggleState()
    }
}
