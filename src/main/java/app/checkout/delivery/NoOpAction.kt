/*
 * An action that does nothing, for call sites that need a callback.
 */
package app.checkout.delivery

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
