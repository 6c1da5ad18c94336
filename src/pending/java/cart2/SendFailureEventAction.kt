/*
 * Navigates through the login navigation with the fixed value 893 and tracking data for the item.
 */
package cart2

import app.cart.gift.ProductItem

class SendFailureEventAction(
    private val viewModel: CartProductViewModel,
    private val request: ProductItem,
) : () -> kotlin.Unit {
    override fun invoke() {
        viewModel.loginNavigation.navigate(893, viewModel.buildObneTiaData(item = request))
    }
}
