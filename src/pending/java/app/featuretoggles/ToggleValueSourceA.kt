package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Single

class ToggleValueSourceA
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
) : UseCase<Single<Boolean>, Void> {

    // Passes through burnPartnersToggleState. The Void parameter is not read.
    override fun execute(parameter: Void): Single<Boolean> {
        return featureTogglesRepository.burnPartnersToggleState()
    }
}
