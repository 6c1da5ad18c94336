package app.productdetails

import productdetails.ProductDetailsViewModel

import app.charity2.OfferDataDto

internal class CartFetchResultHandler(
    private val adapter: ListView,
    private val receiver: ProductDetailsViewModel,
) : Function1<OfferDataDto, Unit> {
    override fun invoke(it: OfferDataDto) {
        receiver.withTrackedCategory(CartFetchedCategoryAction(receiver))
        // If offerView is null the offer is skipped. Refresh invalidates the product data source.
        adapter.offerView?.showOffer(
            it,
            showActions = false,
            onRefresh = RefreshCartRetryAction(receiver),
        )
    }
}
