package app.featuretoggles

import app.cart.ui.CartSummaryCombiner
import app.checkout2.UseCase
import app.toggles.FeatureToggles
import aw0.x_2
import javax.inject.Inject

class ToggleCombinedFlowSource
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
): UseCase<x_2<CartSummaryCombinedData>, Void> {

    override fun execute(parameter: Void): x_2<CartSummaryCombinedData> {
        // Passes observeIbizaState and ibizaActive, in that order, to CartSummaryCombiner to build
        // the combined data.
        return x_2.x(
                featureTogglesRepository.observeIbizaState(),
                featureTogglesRepository.ibizaActive(),
                CartSummaryCombiner())
    }
}
