package app.productdetails

import productdetails.ProductDetailsViewModel

/**
 * After an offer was switched on or off from product details, the page loads again so prices and
 * the offer state show the change.
 */
class OfferToggleSuccessAction(private val viewModel: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.invalidateProductsDataSource()
    }
}
