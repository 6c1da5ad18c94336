/*
 * Takes no input and navigates to the view model's productDetailsNavigation through
 * ProductNavigator.Launcher with fixed arguments.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import app.product.navigation.ProductNavigator

class ShowVibrationAction(private val  viewModel: ProductDetailsViewModel) : Function0<Unit> {
    override operator fun invoke() {
        ProductNavigator.Launcher.navigate(viewModel.productDetailsNavigation, true, 0, 4)
    }
}
