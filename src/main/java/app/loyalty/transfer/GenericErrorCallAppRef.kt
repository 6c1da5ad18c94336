/*
 * Wraps navigateToCallApp as a no-argument callback for the positive button of the generic
 * transfer-error dialog.
 */
package app.loyalty.transfer

internal class GenericErrorCallAppRef(receiver: TransferPointsViewModel) : () -> Unit {
    private val receiver: TransferPointsViewModel = receiver
    override operator fun invoke() {
        this.receiver.navigateToCallApp()
    }
}
