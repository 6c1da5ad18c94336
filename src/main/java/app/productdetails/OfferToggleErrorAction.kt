package app.productdetails

import productdetails.ProductDetailsViewModel

/**
 * A failed offer switch from product details goes to the view model's error handling.
 */
class OfferToggleErrorAction(private val viewModel: ProductDetailsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
