/*
 * Turns an offer action query into the offer activation use case's completable, adding the channel
 * given at construction. Each call builds fresh params, so one mapper serves every query with the
 * same channel.
 */
package campaign.cart

import campaign2.CampaignOfferActionQuery
import app.campaign.model.CampaignChannel

import io.reactivex.Completable

class ActivateOfferParamsMapper(
    private val useCases: CartCampaignUseCases,
    private val flowState: CampaignChannel
) : (CampaignOfferActionQuery) -> Completable {

    override operator fun invoke(campaignOfferActionQuery: CampaignOfferActionQuery): Completable = useCases
        .activateCampaignOfferUseCase.execute(
            ObserveCartUseCase.Params(
                query = campaignOfferActionQuery,
                flowState = flowState
            )
        )
}
