package app.featuretoggles

import app.checkout2.UseCase
import app.ibiza.toggle.IbizaToggleItem
import app.toggles.FeatureToggles
import io.reactivex.Single

class ToggleStateSource(
        private val featureTogglesRepository: FeatureToggles
): UseCase<Single<List<IbizaToggleItem>>, Void?> {

    /**
     * Delegates to refreshToggles; the result comes straight from the repository.
     */
    override fun execute(parameter: Void?): Single<List<IbizaToggleItem>> {

        return featureTogglesRepository.refreshToggles()
    }
}
