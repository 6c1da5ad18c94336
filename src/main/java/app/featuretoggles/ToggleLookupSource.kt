package app.featuretoggles

import app.checkout2.UseCase
import app.ibiza.toggle.IbizaToggleItem
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Completable

class ToggleLookupSource
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
) : UseCase<Completable, IbizaToggleItem> {

    // Applies the item through updateIbizaState and returns its Completable. ToggleUpdateSource
    // calls updateIbizaStateAsync instead.
    override fun execute(ibizaItem: IbizaToggleItem): Completable {

        return featureTogglesRepository.updateIbizaState(ibizaItem)
    }
}
