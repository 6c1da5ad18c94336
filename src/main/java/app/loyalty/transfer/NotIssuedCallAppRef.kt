/*
 * Wraps navigateToCallApp as a no-argument callback for the positive button of the card-not-issued
 * dialog.
 */
package app.loyalty.transfer

internal class NotIssuedCallAppRef(receiver: TransferPointsViewModel) : () -> Unit {
    private val receiver: TransferPointsViewModel = receiver
    override operator fun invoke() {
        this.receiver.navigateToCallApp()
    }
}
