package app.cart.ui

/**
 * Stateless do-nothing callback for parameters that require a () -> Unit.
 */
internal object NoOpAction : () -> Unit {
        override fun invoke() {}
    }
