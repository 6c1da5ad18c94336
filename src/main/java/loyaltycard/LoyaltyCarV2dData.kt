/*
 * Immutable holder of a card number and a link-attempt limit.
 */
package loyaltycard

data class LoyaltyCarV2dData(
    val loyaltyCardNumber: String,
    val maxLinkAttempts: Int
)
