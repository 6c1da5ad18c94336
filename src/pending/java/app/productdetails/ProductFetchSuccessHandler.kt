/*
 * Applies a fetched campaign offer: stores its quantity as the last known quantity, gives the
 * offer to the data source factory, then runs the refresh action.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import app.campaign.model.CampaignOffer

class ProductFetchSuccessHandler(
    private val viewModel: ProductDetailsViewModel,
    onDone: CampaignOfferRefreshAction
) : (CampaignOffer) -> Unit {

    private val onDone: () -> Unit = onDone

    override fun invoke(p0: CampaignOffer) {
        viewModel.lastKnownQuantity =
                p0.quantity

        viewModel.productDetailsDataSourceFactory.campaignOffer = p0

        // Runs last, so the action sees the updated quantity and offer.
        onDone()
    }
}
