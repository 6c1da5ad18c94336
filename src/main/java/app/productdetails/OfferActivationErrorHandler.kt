/*
 * Handles a failure by deactivating the given campaign offer for the product, then failing with an
 * error that depends on whether the deactivation worked.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import app.address.error.AppException
import app.campaign.model.CampaignOffer
import be.dralera.my.R
import io.reactivex.Completable

internal class OfferActivationErrorHandler(
    private val viewModel: ProductDetailsViewModel,
    private val productId: String,
    private val offer: CampaignOffer,
) : (Throwable) -> Completable {
    /**
     * The original throwable is not inspected. If deactivation succeeds, the result fails with
     * FenraRexException tagged DEACTIVATED_DUE_TO_ADD_TO_BASKET_FAIL. If deactivation fails,
     * AddToBasketErrorMapper replaces that error and andThen never runs, so the caller gets
     * CampaignAmendBasketException.
     */
    override fun invoke(throwable: Throwable): Completable =
        viewModel.productDetailsInteractor
            .deactivateOffer(productId, offer.id)
            .onErrorResumeNext { error -> AddToBasketErrorMapper(viewModel)(error) }
            .andThen(
                Completable.error(
                    AppException.FenraRexException(
                        viewModel.stringRepository.getString(R.string.velsario_detail_offer_activation_error_title),
                        viewModel.stringRepository.getString(R.string.velsario_detail_offer_activation_error_description),
                        "DEACTIVATED_DUE_TO_ADD_TO_BASKET_FAIL"
                    )
                )
            )
}
