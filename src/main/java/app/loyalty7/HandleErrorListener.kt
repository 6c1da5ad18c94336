/*
 * Passes each throwable it receives on to the view model's handleError.
 */
package app.loyalty7

class HandleErrorListener(private val receiver: LoyaltyCardViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
