/*
 * Holds whether points were transferred and the transferred amount as text.
 */
package app.loyalty14

data class TransferPoints(
    val pointsTransferred: Boolean,
    val pointsTransferredAmount: String
)
