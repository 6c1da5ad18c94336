/*
 * Completion callback for campaign offer loading that hides the loading indicator and ignores both
 * the offer and the error.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import app.campaign.model.CampaignOffer

class ErrorCompletionHandler(val viewModel: ProductDetailsViewModel) : (CampaignOffer?, Throwable?) -> Unit {
    override fun invoke(offer: CampaignOffer?, throwable: Throwable?) {
        viewModel.hideLoading()
    }
}
