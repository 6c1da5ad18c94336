/*
 * Clears any product highlight first, then opens the campaign offer's product screen only when the
 * header has an offer; with no offer, only the highlight is cleared.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader

class CampaignOfferActivationHandler(
    private val viewModel: ProductDetailsViewModel
) : (ProductDetailsHeader) -> Unit {

    override fun invoke(p0: ProductDetailsHeader) {
        viewModel.highlightProduct(null)

        p0.campaignOffer?.let {
            viewModel.productDetailsNavigation.openProductScreen(it)
        }
    }
}
