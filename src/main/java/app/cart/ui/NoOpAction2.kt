/*
 * A shared callback that does nothing, for callers that require one.
 */
package app.cart.ui

internal object NoOpAction2 : () -> Unit {
        override fun invoke() {}
    }
