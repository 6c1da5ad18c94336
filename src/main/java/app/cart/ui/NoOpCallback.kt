/*
 * A do-nothing callback object, passed where a completion callback is required.
 */
package app.cart.ui

internal object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }
