package app.velsario.mapper

import id.CampaignResponse

/**
 * Input for ProductDetailMapper: the campaign response, the maximum order quantity setting and
 * the customer the campaign was loaded for.
 */
data class SavingsCardMapperParams(
    val maxQuantity: String,
    val response: CampaignResponse,
    val customerId: String
)
