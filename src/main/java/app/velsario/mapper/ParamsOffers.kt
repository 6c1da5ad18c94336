/*
 * Carries a customer's campaign offers together with display settings, opt-in state and stamp
 * transfer data as one input for mapping.
 */
package app.velsario.mapper

import id.CampaignOfferResponse

data class ParamsOffers(
        val customerId: String,
        val maxQuantity: String,
        val actionButtonColor: String?,
        val response: List<CampaignOfferResponse>,
        val status: String?,
        val optIn: Boolean,
        val disclaimer: String,
        val isMoreInfoVisible: Boolean,
        val stampsTransferEnabled: Boolean,
        val transferableStamps: Int
)
