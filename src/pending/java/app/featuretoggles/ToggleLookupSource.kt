package app.featuretoggles

import app.checkout2.UseCase
import app.ibiza.toggle.IbizaToggleItem
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Single

class ToggleLookupSource
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
) : UseCase<Single<Boolean>, IbizaToggleItem> {

    // Applies the item through updateIbizaState and returns its Boolean flow. ToggleUpdateSource
    // calls updateIbizaStateAsync instead.
    override fun execute(ibizaItem: IbizaToggleItem): Single<Boolean> {
        return featureTogglesRepository.updateIbizaState(ibizaItem)
    }
}
