/*
 * Forwards an offer's data and cart flag to the fragment's offers view model, with success and
 * error callbacks that act on the product details view model.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import app.charity2.OfferDataDto

class OfferDataSubmitter(
    private val fragment: ProductDetailsFragment,
    private val viewModel: ProductDetailsViewModel,
) : (OfferDataDto, Boolean) -> Unit {

    override fun invoke(offerDataDto: OfferDataDto, inCart: Boolean) {
        // When the fragment has no offers view model, the call is skipped with no error or
        // feedback.
        fragment.offersViewModel?.let {
            // The third parameter keeps its default value
            it.onOfferStateChanged(
                offerDataDto,
                inCart,
                isFromCart = false,
                onSuccess = OfferToggleSuccessAction(viewModel),
                onError = OfferToggleErrorAction(viewModel)
            )
        }
    }
}
