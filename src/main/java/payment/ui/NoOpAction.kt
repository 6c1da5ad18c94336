/*
 * Singleton zero-argument function that does nothing, for APIs that require a callback.
 */
package payment.ui

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
