/*
 * Navigates to the global lists screen, attaching tracking data built from the product item held
 * by this action.
 */
package cart2

import app.cart.gift.ProductItem

class SendCartEventAction(
    private val viewModel: CartProductViewModel,
    private val request: ProductItem,
) : () -> kotlin.Unit {
    override fun invoke() {
        viewModel.listsNavigation.navigateWithTracking(
            direction = MainGraphDirections.actionGlobalListsScreen(),
            trackingData = viewModel.buildObneTiaData(item = request),
        )
    }
}
