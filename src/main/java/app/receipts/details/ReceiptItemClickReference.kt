/*
 * Opens a clicked digital receipt through the showReceipt call on the overview view model's
 * navigator.
 */
package app.receipts.details

import app.receipts2.DigitalReceipt

class ReceiptItemClickReference(private val receiver: ReceiptsOverviewViewModel) : Function1<DigitalReceipt, Unit> {
    override fun invoke(p1: DigitalReceipt) {
        receiver.navigator.showReceipt(p1)
    }
}
