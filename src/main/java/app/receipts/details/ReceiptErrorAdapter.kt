/*
 * Passes any stream error to the overview view model's handleError.
 */
package app.receipts.details

class ReceiptErrorAdapter(private val receiver: ReceiptsOverviewViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
