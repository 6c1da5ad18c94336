/*
 * Shows the unauthorized dialog with a follow-up action: navigation to the lists screen when the
 * result is true, and login navigation when it is false.
 */
package cart2

import app.cart.gift.ProductItem

class ProposeResultHandler(
    private val viewModel: CartProductViewModel,
    private val request: ProductItem,
) : (Boolean) -> kotlin.Unit {
    override fun invoke(p1: Boolean) {
        if (p1) viewModel.showUnauthorizedDialog(message = SendCartEventAction(viewModel = viewModel, request = request))
        else viewModel.showUnauthorizedDialog(message = SendFailureEventAction(viewModel = viewModel, request = request))
    }
}
