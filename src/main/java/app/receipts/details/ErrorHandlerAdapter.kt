/*
 * Adapts a receipts view model into a plain function that forwards each throwable to its
 * handleError.
 */
package app.receipts.details

class ErrorHandlerAdapter(private val receiver: ReceiptsOverviewViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) {
        receiver.handleError(p0)
    }
}
