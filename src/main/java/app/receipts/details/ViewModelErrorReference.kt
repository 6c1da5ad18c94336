/*
 * Routes an error to the view model's handleError, which shows dialogs or uses the form error
 * handler.
 */
package app.receipts.details

class ViewModelErrorReference(private val receiver: DigitalReceiptViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
