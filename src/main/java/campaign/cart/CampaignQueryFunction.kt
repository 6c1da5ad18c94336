package campaign.cart

import campaign2.CampaignQuery

/**
 * Executes the campaign query use case
 */
class CampaignQueryFunction(val receiver: MaxTotalQuantityUseCase): Function1<CampaignQuery, Any>
{
    /**
     * Runs the max-quantity use case with the query unchanged.
     */
    override fun invoke(query: CampaignQuery) = receiver.execute(query)
}
