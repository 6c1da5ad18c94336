package campaign.cart

import campaign2.CampaignOfferActionQuery
import app.campaign.model.CampaignChannel

class ActivateOfferParamsMapper(
    private val useCases: CartCampaignUseCases,
    private val flowState: CampaignChannel
) : (CampaignOfferActionQuery) -> aw0.b_2 {

    /**
     * The flowState fixed at construction goes with every query, so one mapper instance serves a
     * single channel.
     */
    override operator fun invoke(campaignOfferActionQuery: CampaignOfferActionQuery): aw0.b_2 = useCases
        .activateCampaignOfferUseCase.execute(
            ObserveCartUseCase.Params(
                query = campaignOfferActionQuery,
                flowState = flowState
            )
        )
}
