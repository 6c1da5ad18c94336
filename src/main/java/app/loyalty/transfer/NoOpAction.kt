/*
 * Zero-argument function that does nothing, for callbacks that need no action.
 */
package app.loyalty.transfer

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
