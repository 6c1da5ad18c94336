package app.featuretoggles

import app.checkout2.UseCase
import app.ibiza.toggle.IbizaToggleItem
import app.toggles.FeatureToggles
import aw0.x_2
import javax.inject.Inject

class ToggleLookupSource
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
) : UseCase<x_2<Boolean>, IbizaToggleItem> {

    // Applies the item through updateIbizaState and returns its Boolean flow. ToggleUpdateSource
    // calls updateIbizaStateAsync instead.
    override fun execute(ibizaItem: IbizaToggleItem): x_2<Boolean> {
        return featureTogglesRepository.updateIbizaState(ibizaItem)
    }
}
