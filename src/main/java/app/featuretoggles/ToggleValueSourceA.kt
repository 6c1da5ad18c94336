package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import aw0.x_2
import javax.inject.Inject

class ToggleValueSourceA
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
) : UseCase<x_2<Boolean>, Void> {

    // Passes through burnPartnersToggleState. The Void parameter is not read.
    override fun execute(parameter: Void): x_2<Boolean> {
        return featureTogglesRepository.burnPartnersToggleState()
    }
}
