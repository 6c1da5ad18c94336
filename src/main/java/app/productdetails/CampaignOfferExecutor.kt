/*
 * Function object that passes a CampaignOfferActionQuery unchanged to
 * CampaignOfferActionUseCase.execute and returns its Completable as is.
 */
package app.productdetails

import campaign.cart.CampaignOfferActionUseCase
import campaign2.CampaignOfferActionQuery
import io.reactivex.Completable

internal class CampaignOfferExecutor(
    private val useCase: CampaignOfferActionUseCase
) : (CampaignOfferActionQuery) -> Completable {
    override fun invoke(query: CampaignOfferActionQuery) =
        useCase.execute(
            query
        )
}
