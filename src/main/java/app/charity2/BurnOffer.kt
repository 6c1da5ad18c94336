package app.charity2

/**
 * A points offer (burn offer) as the app shows it; expirationDateUtc is the expiry in epoch
 * milliseconds.
 */
data class BurnOffer(
    val id: String,
    val name: String,
    val offerRedeemed: Boolean,
    val active: Boolean,
    val picture: String,
    val range: Boolean,
    val promotion: String,
    val promotionId: String,
    val promotionType: String,
    val maxUses: Int,
    val priceToBurn: Double,
    val missingPointsToBurn: Double,
    val enoughPointsToBurn: Boolean,
    val deactivationAllowed: Boolean,
    val daysRemaining: Int,
    val expirationDateUtc: Long
)
