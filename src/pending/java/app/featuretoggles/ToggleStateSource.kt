package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import io.reactivex.Single

class ToggleStateSource(
        private val featureTogglesRepository: FeatureToggles
): UseCase<Single<Boolean>, Void> {

    /**
     * Delegates to refreshToggles, and the Boolean comes straight from the repository.
     */
    override fun execute(parameter: Void): Single<Boolean> {
        return featureTogglesRepository.refreshToggles()
    }
}
