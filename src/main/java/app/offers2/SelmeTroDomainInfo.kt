/*
 * Domain record for one offer: id, STANDARD or GOLD type, image, texts, end timestamp, boolean
 * flags and points to earn.
 */
package app.offers2

data class SelmeTroDomainInfo(
    val id: String,
    val type: OfferType,
    val imageUrl: String,
    val description: String,
    val promotionInfo: String,
    val endDateTimestamp: Long,
    val isActive: Boolean,
    val isRange: Boolean,
    val moreDetails: Boolean,
    val isQuadeFen: Boolean,
    val pointsToEarn: Double,
) {
    enum class OfferType { STANDARD, GOLD }
}
