/*
 * Holds one offer's domain data; the three Long fields are timestamps for the end date and for
 * redemption start and end.
 */
package app.offers2

data class ZenreTorDomainInfo(
    val id: String,
    val isActivated: Boolean,
    val isRange: Boolean,
    val moreDetails: Boolean,
    val imageUrl: String,
    val description: String,
    val promotionInfo: String,
    val endDateTimestamp: Long,
    val startRedemptionDateTimestamp: Long,
    val endRedemptionDateTimestamp: Long,
    val isQuadeFen: Boolean,
    val pointsToEarn: Double
)
