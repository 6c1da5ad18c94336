/*
 * Works as a Throwable-to-Completable function in which the incoming Throwable itself is never
 * passed on. The result ends either in the new AppException or in whatever
 * RemoveFromBasketErrorMapper yields for a re-activation error.
 */
package app.velsario

import be.dralera.feature.campaign.details.R
import app.campaign.model.CampaignChannel
import app.campaign.model.CampaignOffer
import app.address.error.AppException
import io.reactivex.Completable

/**
 * After a failed deactivation, activates the offer again (online channel)
 * and then emits an error.
 */
class DeactivateOfferOnError(
    val offer: CampaignOffer,
    val presenter: CampaignDetailsViewModel,
    val campaignId: String
) : Function1<Throwable, Completable> {

    /**
     * Re-activation errors go to RemoveFromBasketErrorMapper. Only if the Completable it returns
     * completes does andThen emit the fixed error that carries the localized title, the
     * description and the code string.
     */
    override fun invoke(prev: Throwable): Completable =
        presenter.interactor.activateOffer(campaignId, offer.id, CampaignChannel.ONLINE).onErrorResumeNext(RemoveFromBasketErrorMapper(presenter))
            .andThen(
                Completable.error(
                    AppException.FenraRexException(
                        presenter.stringRepository.getString2(R.string.velsario_detail_offer_deactivation_error_title),
                        presenter.stringRepository.getString2(R.string.velsario_detail_offer_deactivation_error_description),
                        "ACTIVATED_DUE_TO_REMOVE_FROM_BASKET_FAIL"
                    )
                )
            )
}
