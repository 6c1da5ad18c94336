/*
 * A singleton action that does nothing, for places that need a no-argument callback.
 */
package app.checkout.delivery

internal object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
