/*
 * Forwards any throwable it receives to the view model's handleError.
 */
package cart2

class ErrorHandlerRefF(
    private val receiver: CartProductViewModel,
) : (Throwable) -> kotlin.Unit {
    override fun invoke(p1: Throwable) {
        receiver.handleError(throwable = p1)
    }
}
