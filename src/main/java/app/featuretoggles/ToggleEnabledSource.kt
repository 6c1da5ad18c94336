/*
 * Use case without an injectable constructor that returns the repository's ibizaToggleState Single
 * directly; the parameter is ignored.
 */
package app.featuretoggles

import app.checkout2.UseCase
import app.ibiza.toggle.IbizaToggleItem
import app.toggles.FeatureToggles
import io.reactivex.Single

class ToggleEnabledSource(
        private val featureTogglesRepository: FeatureToggles
): UseCase<Single<IbizaToggleItem>, Void?> {

    override fun execute(parameter: Void?): Single<IbizaToggleItem> {
        return featureTogglesRepository.ibizaToggleState()
    }
}
