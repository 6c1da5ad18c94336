/*
 * Holds whether points were transferred, how many, and whether point transfer is enabled.
 */
package app.loyalty14

data class LoyaltyValidationV2(
    val pointsTransferred: Boolean,
    val pointsTransferredValue: Int,
    val transferPointsEnable: Boolean
)
