package app.velsario.mapper

import id.CampaignOfferResponse

/**
 * Input for CampaignOfferListMapper: the campaign's offers with the campaign facts that decide
 * which extra rows (gift, disclaimer, empty row) are added and how offers are marked.
 */
data class OffersMapperParams(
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
