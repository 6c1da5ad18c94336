package campaign.cart

import app.campaign.CampaignWrapper
import campaign2.CampaignQuery
import app.velsario.mapper.SavingsCardMapperParams
import id.CampaignResponse

/**
 * Maps the maximum quantity and the campaign response, together with the cart's customer id, to campaign information
 */
class CampaignDataMapperFunction(
    private val useCase: CampaignDataUseCase,
    private val campaignQuery: CampaignQuery
) :
Function1<Pair<String?, CampaignResponse>, CampaignWrapper> {
    /**
     * Throws NullPointerException if the setting value is null. The customer id comes from the
     * query's cart, not from the response.
     */
    override fun invoke(pair: Pair<String?, CampaignResponse>) = useCase.campaignDataMapper.map(
        SavingsCardMapperParams(pair.first!!, pair.second, campaignQuery.userCart.customerId))
}
