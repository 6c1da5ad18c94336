/*
 * Hides the view model's loading state, whether it gets the reference-data pair, a throwable, or
 * neither.
 */
package app.loyalty7

import be.dralera.core.model.reference.RefDataItems

class OnErrorHandler(private val viewModel: LoyaltyCardViewModel) : (Pair<RefDataItems, Long>?, Throwable?) -> Unit {

    override fun invoke(p1: Pair<RefDataItems, Long>?, p2: Throwable?) {
        viewModel.hideLoading()
    }
}
