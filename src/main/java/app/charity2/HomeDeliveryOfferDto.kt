package app.charity2

/**
 * A free home delivery offer bought with points, as its details screen shows it. The expiry is a
 * UTC timestamp in milliseconds; enoughPointsToBurn tells whether the balance covers points.
 */
data class HomeDeliveryOfferDto(
    val id: String,
    val name: String,
    val points: String,
    val missingPoints: String,
    val enoughPointsToBurn: Boolean,
    val expirationDateUTC: Long,
    val isActivated: Boolean
)
