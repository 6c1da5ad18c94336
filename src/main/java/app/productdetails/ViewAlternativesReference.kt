package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.products.models.response.product.ShortProductInfo

class ViewAlternativesReference(private val viewModel: ProductDetailsViewModel) : (ShortProductInfo) -> Unit {

    override fun invoke(shortProductInfo: ShortProductInfo) {
        // Only the chosen product's code is used, and searchTerms is always null. The search flag comes
        // from the view model's refresh state.
        viewModel.productDetailsNavigation.openProduct(
            productCode = shortProductInfo.code,
            searchTerms = null,
            shouldGoBack = viewModel.shouldRefreshOnResume
        )
    }
}
