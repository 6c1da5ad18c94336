/*
 * Forwards errors to handleError. The receiver must be a CartViewModel, or the cast throws.
 */
package app.cart.ui

class HandleErrorReference(private val receiver: Any) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        (receiver as CartViewModel).handleError(error)
    }

}
