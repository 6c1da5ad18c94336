package app.productdetails

import productdetails.ProductDetailsViewModel

import app.charity2.OfferDataDto

internal class CartFetchResultHandler(
    private val adapter: ProductDetailsFragment,
    private val receiver: ProductDetailsViewModel,
) : Function1<OfferDataDto, Unit> {
    override fun invoke(it: OfferDataDto) {
        receiver.withTrackedCategory(CartFetchedCategoryAction(receiver))
        // Without the offers view model the offer is skipped. Success invalidates the product data
        // source; a failure goes to the view model's error handling.
        adapter.offersViewModel?.onOfferStateChanged(
            it,
            inCart = false,
            onSuccess = RefreshCartRetryAction(receiver),
            onError = OfferToggleErrorAction(receiver),
        )
    }
}
