package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import aw0.x_2

class ToggleEnabledSource(
        private val featureTogglesRepository: FeatureToggles
): UseCase<x_2<Boolean>, Void> {

    /**
     * Returns ibizaToggleState directly. The Void parameter is never read.
     */
    override fun execute(parameter: Void): x_2<Boolean> {
        return featureTogglesRepository.ibizaToggleState()
    }
}
