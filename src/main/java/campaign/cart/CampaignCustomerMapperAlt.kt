/*
 * Adapts a pair of maximum order quantity and campaign response into a campaign wrapper. It uses
 * the mapper held by the item-quantity use case and the customer id from the fixed query's cart.
 */
package campaign.cart

import app.velsario.mapper.SavingsCardMapperParams
import campaign2.CampaignQuery
import app.campaign.CampaignWrapper
import id.CampaignResponse

class CampaignCustomerMapperAlt(private val useCase: MaxItemQuantityUseCase, private val fixedParams: CampaignQuery) : (Pair<String?, CampaignResponse>) -> CampaignWrapper {
    override fun invoke(input: Pair<String?, CampaignResponse>): CampaignWrapper {
        // input.first!! throws NullPointerException when the quantity is null, which fails the
        // surrounding Single.
        return useCase.campaignDataMapper.map(
            SavingsCardMapperParams(
                maxQuantity = input.first!!,
                response = input.second,
                customerId = fixedParams.userCart.customerId
            )
        )
    }
}
