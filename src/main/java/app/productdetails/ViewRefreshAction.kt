package app.productdetails

import productdetails.ProductDetailsViewModel

class ViewRefreshAction(private val viewModel: ProductDetailsViewModel) : () -> Unit {

    /**
     * Reloads the product details each time a refresh is requested.
     */
    override fun invoke() {
        viewModel.loadProductDetails()
    }
}
