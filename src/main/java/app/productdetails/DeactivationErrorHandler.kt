package app.productdetails

import productdetails.ProductDetailsViewModel

import app.address.error.AppException
import app.campaign.model.CampaignChannel
import app.campaign.model.CampaignOffer
import be.dralera.my.R
import io.reactivex.Completable

internal class DeactivationErrorHandler(
    private val viewModel: ProductDetailsViewModel,
    private val offerId: String,
    private val offerDetails: CampaignOffer
) : (Throwable) -> Completable {
    /**
     * Runs when deactivation fails. It re-activates the offer on the online channel, then always
     * ends in a FenraRexException with the deactivation error texts. If re-activation
     * fails, that error is emitted instead, and the incoming error is not passed on.
     */
    override fun invoke(it: Throwable): Completable =
        with(viewModel) {
            productDetailsInteractor.activateOffer(
                offerId,
                offerDetails.id,
                CampaignChannel.ONLINE
            ).onErrorResumeNext(
                ActivationResultHandler(this)
            ).andThen(
                Completable.error(
                    AppException.FenraRexException(
                        errorTitle = stringRepository.getString(R.string.velsario_detail_offer_deactivation_error_title),
                        errorDescription = stringRepository.getString(R.string.velsario_detail_offer_deactivation_error_description),
                        reasonCode = "ACTIVATED_DUE_TO_REMOVE_FROM_BASKET_FAIL"
                    )
                )
            )
        }
}
