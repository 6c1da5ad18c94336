/*
 * Sends an error from the receipt-type load to unifiedErrorHandler rather than to handleError.
 */
package app.receipts.details

class ReceiptTypeErrorReference(private val receiver: DigitalReceiptViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.unifiedErrorHandler.onHandle(p1)
    }
}
