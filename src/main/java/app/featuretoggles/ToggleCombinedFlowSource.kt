/*
 * Zips observeIbizaState with ibizaActive and lets CartSummaryCombiner, as the zip's combining
 * function, produce the Boolean; if either source errors, the result errors.
 */
package app.featuretoggles

import app.cart.ui.CartSummaryCombiner
import app.checkout2.UseCase
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Single

class ToggleCombinedFlowSource
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
): UseCase<Single<Boolean>, Void?> {

    override fun execute(parameter: Void?): Single<Boolean> {
        return Single.zip(
                featureTogglesRepository.observeIbizaState(),
                featureTogglesRepository.ibizaActive(),
                CartSummaryCombiner())
    }
}
