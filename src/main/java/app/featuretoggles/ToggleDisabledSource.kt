package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Single

class ToggleDisabledSource
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
): UseCase<Single<Unit>, Void> {

    // Exposes the repository's toggle defaults. The parameter is not read.
    override fun execute(parameter: Void): Single<Unit> {

        return featureTogglesRepository.toggleDefaults()
    }
}
