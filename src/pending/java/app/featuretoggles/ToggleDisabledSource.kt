package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Single

class ToggleDisabledSource
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
): UseCase<Single<HashMap<String, Boolean>>, Void> {

    // Exposes the toggle defaults as a map with String keys. The parameter is not read.
    override fun execute(parameter: Void): Single<HashMap<String, Boolean>> {
        return featureTogglesRepository.toggleDefaults()
    }
}
