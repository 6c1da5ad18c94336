package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import aw0.x_2
import javax.inject.Inject

class ToggleDisabledSource
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
): UseCase<x_2<HashMap<String, Boolean>>, Void> {

    // Exposes the toggle defaults as a map with String keys. The parameter is not read.
    override fun execute(parameter: Void): x_2<HashMap<String, Boolean>> {
        return featureTogglesRepository.toggleDefaults()
    }
}
