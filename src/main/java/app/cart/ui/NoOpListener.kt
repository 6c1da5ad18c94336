/*
 * A listener that ignores every call, usable wherever a callback is mandatory.
 */
package app.cart.ui

internal object NoOpListener : () -> Unit {
        override fun invoke() {}
    }
