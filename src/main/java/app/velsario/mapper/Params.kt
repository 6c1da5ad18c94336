/*
 * Bundles a campaign response with a customer id and a maximum quantity held as text.
 */
package app.velsario.mapper

import id.CampaignResponse

data class Params(
        val maxQuantity: String,
        val response: CampaignResponse,
        val customerId: String
)
