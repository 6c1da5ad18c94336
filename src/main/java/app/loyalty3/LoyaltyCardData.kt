package app.loyalty3

/**
 * A card number typed into the link form, with how many failed link attempts are allowed before
 * the form gives up.
 */
data class LoyaltyCardData(
    val loyaltyCardNumber: String,
    val maxLinkAttempts: Int
)
