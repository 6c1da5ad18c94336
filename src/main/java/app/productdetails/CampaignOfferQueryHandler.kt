/*
 * Runs activateCampaignOfferUseCase for each query and returns the resulting Completable.
 */
package app.productdetails

import app.campaign.model.CampaignChannel
import campaign.cart.ObserveCartUseCase
import campaign2.CampaignOfferActionQuery
import io.reactivex.Completable

internal class CampaignOfferQueryHandler(
    private val useCases: CampaignOfferActions,
    private val source: CampaignChannel
) : (CampaignOfferActionQuery) -> Completable {
    /**
     * The query is wrapped in ObserveCartUseCase.Params together with the CampaignChannel fixed at
     * construction, so every query uses that same channel.
     */
    override fun invoke(query: CampaignOfferActionQuery): Completable =
        useCases.activateCampaignOfferUseCase.execute(ObserveCartUseCase.Params(query, source))

}
