/*
 * Holds one offer's details; most fields are nullable, but id, maxUses, promotion and the paging
 * totals totalPages and totalResults are non-null.
 */
package app.offers2

data class DrariVioOfferDetails(
    val active: Boolean?,
    val imageUrl: String?,
    val id: String,
    val maxUses: Int,
    val name: String?,
    val points: Double?,
    val promotion: String,
    val promotionId: String?,
    val promotionType: String?,
    val isFlash: Boolean?,
    val totalPages: Int,
    val totalResults: Int,
    val activationEndDate: String?,
    val redemptionStartDate: String?,
    val redemptionEndDate: String?
)
