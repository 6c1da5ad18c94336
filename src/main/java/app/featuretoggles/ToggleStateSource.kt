package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import aw0.x_2

class ToggleStateSource(
        private val featureTogglesRepository: FeatureToggles
): UseCase<x_2<Boolean>, Void> {

    /**
     * Delegates to refreshToggles, and the Boolean comes straight from the repository.
     */
    override fun execute(parameter: Void): x_2<Boolean> {
        return featureTogglesRepository.refreshToggles()
    }
}
