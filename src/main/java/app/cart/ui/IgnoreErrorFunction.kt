/*
 * A single shared error callback with no state, whose invoke discards whatever Throwable it
 * receives.
 */
package app.cart.ui

object IgnoreErrorFunction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Ignore error
    }
}
