package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import aw0.x_2
import javax.inject.Inject

class ToggleValueSourceH
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
): UseCase<x_2<Boolean>, Void> {

    // The same ibizaActive flow that FeatureToggleFlowByType uses as its fallback.
    override fun execute(parameter: Void): x_2<Boolean> {
        return featureTogglesRepository.ibizaActive()
    }
}
