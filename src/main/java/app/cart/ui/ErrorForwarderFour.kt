/*
 * Routes a Throwable to CartViewModel.handleError; a receiver that is not a CartViewModel makes
 * the cast throw.
 */
package app.cart.ui

class ErrorForwarderFour(
    private val receiver: Any
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        (receiver as CartViewModel).handleError(error)
    }
}
