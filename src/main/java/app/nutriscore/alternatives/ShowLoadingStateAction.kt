/*
 * Marks the given view model's product handler as busy by posting an empty product change and
 * setting promotion progress.
 */
package app.nutriscore.alternatives

import app.cart.gift.ProductChange

class ShowLoadingStateAction(private val viewModel: NutriScoreAlternativesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.productHandler.selectedProduct.postValue(ProductChange(null, true))
        // setValue here means invoke must run on the main thread.
        viewModel.productHandler.addingPromotionProgress.value = true
    }
}
