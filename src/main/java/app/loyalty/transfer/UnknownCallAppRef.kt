package app.loyalty.transfer

/**
 * Wraps navigateToCallApp as a no-argument callback for the positive button of the unknown-card
 * dialog.
 */
internal class UnknownCallAppRef(receiver: TransferPointsViewModel) : () -> Unit {
    private val receiver: TransferPointsViewModel = receiver
    override operator fun invoke() {
        this.receiver.navigateToCallApp()
    }
}
