/*
 * Passes each Throwable it receives, unchanged, to the view model's handleError.
 */
package orderdetails2

class HandleErrorFunctionRef(
    private val receiver: OrderDetailsViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
