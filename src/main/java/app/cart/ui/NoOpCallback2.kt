/*
 * Does nothing when invoked; it fills a required no-argument callback slot.
 */
package app.cart.ui

internal object NoOpCallback2 : () -> Unit {
    override fun invoke() {
    }
}
