/*
 * Does nothing when invoked; it fills a required no-argument callback slot.
 */
package app.cart.ui

internal object NoOpAction3 : () -> Unit {
    override fun invoke() {
        // noop
    }
}
