/*
 * Runs ClearCartCategoryAction inside the view model's withTrackedCategory.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class ClearCartAction(
    private val viewModel: ProductDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.withTrackedCategory(ClearCartCategoryAction(viewModel))
    }
}
