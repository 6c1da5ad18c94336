/*
 * Adapts a TransferPointsViewModel to a no-argument function that opens the no-points
 * congratulations dialog.
 */
package app.loyalty.transfer

internal class CongratulationsNoPointsRef(receiver: TransferPointsViewModel) : () -> Unit {
    private val receiver: TransferPointsViewModel = receiver
    override operator fun invoke() {
        this.receiver.navigateToCongratulationsWithNoPoints()
    }
}
