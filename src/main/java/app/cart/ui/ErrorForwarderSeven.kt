/*
 * Routes a Throwable to CartViewModel.handleError; a receiver that is not a CartViewModel makes
 * the cast throw.
 */
package app.cart.ui

class ErrorForwarderSeven(
    private val receiver: Any
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        (receiver as CartViewModel).handleError(error)
    }
}
