/*
 * Each call makes the view model's product details navigation go back; nothing is passed or
 * stored.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ProductDetailsCleanupAction(
    private val viewModel: ProductDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.productDetailsNavigation.navigateBack()
    }
}
