/*
 * Wraps navigateToCallApp as a no-argument callback for the positive button of the inactive-card
 * dialog.
 */
package app.loyalty.transfer

internal class InactiveCallAppRef(receiver: TransferPointsViewModel) : () -> Unit {
    private val receiver: TransferPointsViewModel = receiver
    override operator fun invoke() {
        this.receiver.navigateToCallApp()
    }
}
