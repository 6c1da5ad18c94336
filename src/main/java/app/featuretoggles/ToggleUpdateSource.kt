/*
 * Passes an IbizaToggleItem to updateIbizaStateAsync and returns its nullable Completable, so
 * callers must handle a null result before subscribing.
 */
package app.featuretoggles

import app.checkout2.UseCase
import app.ibiza.toggle.IbizaToggleItem
import app.toggles.FeatureToggles
import io.reactivex.Completable

class ToggleUpdateSource(
        private val featureTogglesRepository: FeatureToggles
) : UseCase<Completable?, IbizaToggleItem> {

    override fun execute(ibizaItem: IbizaToggleItem): Completable? {
        return featureTogglesRepository.updateIbizaStateAsync(ibizaItem)
    }
}
